/*
 * Describes one product image as a serializable bean: a flag, two image URL strings and a sort
 * position, each set and read without checks.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMImageModel implements Serializable {

    private boolean thumbnail;
    private String urlStandard;
    private String urlThumbnail;
    /**
     * sortOrder defaults to 0 when never set, so unset images share one position and their
     * relative order depends on whatever sort a caller uses.
     */
    private int sortOrder;

    public boolean isThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(boolean thumbnail) {
        this.thumbnail = thumbnail;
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

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
