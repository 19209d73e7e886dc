/*
 * Holds the details of a place: its address components, a formatted address, two ids, and a
 * latitude and longitude.
 */
package com.galririo.threesixty.domain.model.location;

import java.util.List;

public class PlaceDetailBiz {

    private List<PlaceAddressComponentBiz> addressComponents;
    private String formattedAddress;
    /**
     * Two ids are kept here, id and placeId, and neither setter touches the other.
     */
    private String id;
    /**
     * lat and lng default to 0.0, so an unset position reads as the point 0, 0 rather than as
     * missing.
     */
    private double lat;
    private double lng;
    private String placeId;

    public List<PlaceAddressComponentBiz> getAddressComponents() {
        return addressComponents;
    }

    public void setAddressComponents(List<PlaceAddressComponentBiz> addressComponents) {
        this.addressComponents = addressComponents;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
