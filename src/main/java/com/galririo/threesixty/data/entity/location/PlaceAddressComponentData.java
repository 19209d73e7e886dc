/*
 * Holds a long name, a short name and a list of type strings. The list is null when the JSON value
 * was not an array, and it may contain null entries kept from the input.
 */
package com.galririo.threesixty.data.entity.location;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class PlaceAddressComponentData implements GalriRioType {

    private String longName;
    private String shortName;
    private List<String> types;

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
