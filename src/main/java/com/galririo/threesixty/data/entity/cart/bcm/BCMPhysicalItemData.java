/*
 * Wraps a single list of BCMCartItemData. The list stays null until set and is stored and returned
 * by reference.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import java.util.List;

public class BCMPhysicalItemData {

    private List<BCMCartItemData> physicalItems;

    public List<BCMCartItemData> getPhysicalItems() {
        return physicalItems;
    }

    public void setPhysicalItems(List<BCMCartItemData> physicalItems) {
        this.physicalItems = physicalItems;
    }
}
