package com.galririo.threesixty.ecom.model.location;

import java.io.Serializable;

public class PlaceModel implements Serializable {

    private String placeId;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
