/*
 * Pairs a place id with a description string; both start null and are set independently, with no
 * check that they match.
 */
package com.galririo.threesixty.ecom.model.location;

import java.io.Serializable;

public class PlaceModel implements Serializable {

    private String placeId;
    private String description;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
