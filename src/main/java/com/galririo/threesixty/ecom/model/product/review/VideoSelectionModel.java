/*
 * Holds one selected video as three strings, localId, thumbnailUrl and id. Unlike
 * PhotoSelectionModel it carries an id besides the localId, and all three stay null until set.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;

public class VideoSelectionModel implements Serializable {

    private String localId;
    private String thumbnailUrl;
    private String id;

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
