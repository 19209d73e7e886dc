/*
 * Holds a single key and value pair as plain strings with no validation; both start as null and
 * change only through the setters.
 */
package com.galririo.threesixty.data.entity.module.login;

import com.galririo.threesixty.data.entity.GalriRioType;

public class UserPropertiesData implements GalriRioType {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
