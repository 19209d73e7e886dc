/*
 * Holds an address string plus latitude and longitude as doubles. The coordinates default to 0.0
 * and cannot be null, so an unset position looks the same as 0.0, 0.0.
 */
package com.galririo.threesixty.data.entity.location;

import com.galririo.threesixty.data.entity.GalriRioType;

public class LocationData implements GalriRioType {

    private String address;
    private double lat;
    private double lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
