/*
 * Holds one image record as plain mutable state: an int sort position, a boolean flag and three
 * URL strings, each read and written through a matching getter and setter with no checks or
 * conversion.
 */
package com.galririo.threesixty.domain.model.product.bcm;

public class BCMImageBiz {

    /**
     * Starts at 0 when never set and is only stored; no code in this class sorts anything by it.
     */
    private int sortOrder;
    private boolean thumbnail;
    private String urlStandard;
    private String urlThumbnail;
    private String urlZoom;

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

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

    public String getUrlZoom() {
        return urlZoom;
    }

    public void setUrlZoom(String urlZoom) {
        this.urlZoom = urlZoom;
    }
}
