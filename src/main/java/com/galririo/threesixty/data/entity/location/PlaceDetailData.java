/*
 * Holds the details of one place: its ids, formatted address, coordinates and address components,
 * filled and read by its JSON mapper. The coordinates are primitive doubles that start at 0.0, so
 * a value never parsed cannot be told apart from a real 0.0; the other fields start as null.
 */
package com.galririo.threesixty.data.entity.location;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class PlaceDetailData implements GalriRioType {

    private String id;
    private String placeId;
    private String formattedAddress;
    private double lat;
    private double lng;
    /**
     * Null when the JSON value was not an array; otherwise it may hold null entries for elements
     * that were not objects.
     */
    private List<PlaceAddressComponentData> addressComponents;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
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

    public List<PlaceAddressComponentData> getAddressComponents() {
        return addressComponents;
    }

    public void setAddressComponents(List<PlaceAddressComponentData> addressComponents) {
        this.addressComponents = addressComponents;
    }
}
