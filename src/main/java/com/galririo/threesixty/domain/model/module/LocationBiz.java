/*
 * Holds one location as an id, an address string, and lat and lng doubles, each read and written
 * through a plain accessor.
 */
package com.galririo.threesixty.domain.model.module;

public class LocationBiz {

    private String address;
    private String id;
    /**
     * Unset coordinates read as 0.0, which cannot be told apart from a real zero.
     */
    private double lat;
    private double lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
}
