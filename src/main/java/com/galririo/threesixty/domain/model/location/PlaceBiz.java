/*
 * Pairs a place description with a place id; both are strings kept exactly as set, and
 * PlaceDetailBiz holds a placeId of the same type.
 */
package com.galririo.threesixty.domain.model.location;

public class PlaceBiz {

    private String description;
    private String placeId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
