/*
 * Mutable option on a BCM cart item, holding a name and a value as text, each with its own string
 * id.
 */
package com.galririo.threesixty.domain.model.onlinecart.bcm;

public class BCMCartOptionBiz {

    private String name;
    /**
     * Ids are strings here, unlike the int ids in BCMCartItemBiz, so callers comparing them must
     * convert.
     */
    private String nameId;
    private String value;
    private String valueId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameId() {
        return nameId;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }
}
