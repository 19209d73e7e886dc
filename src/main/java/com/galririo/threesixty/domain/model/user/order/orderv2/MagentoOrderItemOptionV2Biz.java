package com.galririo.threesixty.domain.model.user.order.orderv2;

/**
 * An option chosen for an ordered product, as a name and its value.
 */
public class MagentoOrderItemOptionV2Biz {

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
