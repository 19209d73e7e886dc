/*
 * A simple name and value pair with an int id, filled in and read back by
 * CustomField$$JsonObjectMapper.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.galririo.threesixty.data.entity.GalriRioType;

public class CustomField implements GalriRioType {

    /**
     * Stays 0 when the JSON had no id.
     */
    private int id;
    private String name;
    /**
     * Null when the key is missing or holds an object, array or null.
     */
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
