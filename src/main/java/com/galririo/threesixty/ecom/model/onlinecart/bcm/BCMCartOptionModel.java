/*
 * Holds one chosen option for a BCMCartItemModel as four strings, a name and value plus a nameId
 * and valueId, each set on its own with no check that the pairs match.
 */
package com.galririo.threesixty.ecom.model.onlinecart.bcm;

import java.io.Serializable;

public class BCMCartOptionModel implements Serializable {

    private String name;
    private String value;
    /**
     * These ids are strings, not ints, unlike productId and variantId on the item.
     */
    private String nameId;
    private String valueId;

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

    public String getNameId() {
        return nameId;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }
}
