/*
 * Holds one piece of a place's address: a long name, a short name and a list of type strings.
 */
package com.galririo.threesixty.data.net.response;

import java.util.List;

/**
 * One part of a place's address.
 */
public class ResponseAddressComponent {
    /**
     * Field names keep underscores, so the accessors read getLong_name and getShort_name.
     */
    private String long_name;
    private String short_name;
    /**
     * The types list is stored as given and may be null.
     */
    private List<String> types;

    public String getLong_name() {
        return long_name;
    }

    public void setLong_name(String long_name) {
        this.long_name = long_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
