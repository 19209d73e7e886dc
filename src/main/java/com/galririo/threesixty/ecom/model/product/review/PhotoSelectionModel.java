/*
 * Holds two text fields, localId and thumbnail, for one selected photo. Unlike VideoSelectionModel
 * it has no separate id, and both fields stay null until set.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;

public class PhotoSelectionModel implements Serializable {

    private String localId;
    private String thumbnail;

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
