/*
 * Holds one product image as plain fields: ids, a thumbnail flag, a sort position, a description
 * and four URL variants. Image$$JsonObjectMapper fills the fields in and reads them back.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.galririo.threesixty.data.entity.GalriRioType;

public class Image implements GalriRioType {

    /**
     * The int fields are primitives and read 0 when the JSON lacked them.
     */
    private int id;
    private int productId;
    /**
     * false unless the JSON held a true value.
     */
    private boolean isThumbnail;
    /**
     * A plain int with no range check; nothing in this class orders images by it.
     */
    private int sortOrder;
    private String description;
    /**
     * Each URL is null when its key was absent, and the four are not kept consistent with one
     * another.
     */
    private String urlZoom;
    private String urlStandard;
    private String urlThumbnail;
    private String urlTiny;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public boolean getIsThumbnail() {
        return isThumbnail;
    }

    public void setIsThumbnail(boolean isThumbnail) {
        this.isThumbnail = isThumbnail;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrlZoom() {
        return urlZoom;
    }

    public void setUrlZoom(String urlZoom) {
        this.urlZoom = urlZoom;
    }

    public String getUrlStandard() {
        return urlStandard;
    }

    public void setUrlStandard(String urlStandard) {
        this.urlStandard = urlStandard;
    }

    public String getUrlThumbnail() {
        return urlThumbnail;
    }

    public void setUrlThumbnail(String urlThumbnail) {
        this.urlThumbnail = urlThumbnail;
    }

    public String getUrlTiny() {
        return urlTiny;
    }

    public void setUrlTiny(String urlTiny) {
        this.urlTiny = urlTiny;
    }
}
