/*
 * A name and value pair of plain strings, stored unchecked; MagentoOrderProductItemV2Model uses it
 * for each option and for its article code.
 */
package com.galririo.threesixty.ecom.model.user.order.orderv2.item;

import java.io.Serializable;

public class MagentoOrderItemOptionV2Model implements Serializable {

    private String name;
    private String value;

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
