/*
 * Plain holder of a place's id and description, filled and read by its JSON mapper through these
 * getters and setters; both fields start as null.
 */
package com.galririo.threesixty.data.entity.location;

import com.galririo.threesixty.data.entity.GalriRioType;

public class PlaceData implements GalriRioType {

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
