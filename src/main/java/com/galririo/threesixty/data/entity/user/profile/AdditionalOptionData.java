/*
 * Holds one key and value pair of strings, which AdditionalOptionData$$JsonObjectMapper reads and
 * writes as an object with "key" and "value".
 */
package com.galririo.threesixty.data.entity.user.profile;

import com.galririo.threesixty.data.entity.GalriRioType;

public class AdditionalOptionData implements GalriRioType {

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
