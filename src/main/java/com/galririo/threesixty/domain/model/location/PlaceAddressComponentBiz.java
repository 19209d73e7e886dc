/*
 * Describes one part of an address with a long name, a short name and a list of type strings.
 */
package com.galririo.threesixty.domain.model.location;

import java.util.List;

public class PlaceAddressComponentBiz {

    private String longName;
    private String shortName;
    /**
     * Starts null, so calling contains on getTypes() of a fresh instance throws
     * NullPointerException; once set, the list is stored and returned by reference.
     */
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
