/*
 * Holds one video record as plain properties. The JSON mapper fills them through the setters and
 * reads them back through the getters, and no method checks or transforms a value.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.galririo.threesixty.data.entity.GalriRioType;

public class Video implements GalriRioType {

    /**
     * The numeric fields stay 0 when the JSON leaves them out, and the mapper then writes that 0
     * back out.
     */
    private int id;
    private int productId;
    private String title;
    private String description;
    private int sortOrder;
    private String type;
    /**
     * Held as text, unlike the numeric id, and left out of the JSON output when it is null.
     */
    private String videoId;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
