/*
 * Pairs an id with an address, both set only through the constructor; with no setters, a changed
 * address needs a new instance.
 */
package com.galririo.threesixty.ecom.model.location;

import java.io.Serializable;

public class LocationModel implements Serializable {

    private String id;
    private String address;

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public LocationModel(String id, String address) {
        this.id = id;
        this.address = address;
    }
}
