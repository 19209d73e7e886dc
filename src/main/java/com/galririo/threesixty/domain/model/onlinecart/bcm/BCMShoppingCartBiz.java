package com.galririo.threesixty.domain.model.onlinecart.bcm;

import java.util.List;

public class BCMShoppingCartBiz {

    private String id;
    private BCMShoppingCartBiz.LineItems lineItems;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BCMShoppingCartBiz.LineItems getLineItems() {
        return lineItems;
    }

    public void setLineItems(BCMShoppingCartBiz.LineItems lineItems) {
        this.lineItems = lineItems;
    }

    /**
     * The items of the cart; only physical items are kept.
     */
    public static class LineItems {

        private List<BCMCartItemBiz> physicalItems;

        public List<BCMCartItemBiz> getPhysicalItems() {
            return physicalItems;
        }

        public void setPhysicalItems(List<BCMCartItemBiz> physicalItems) {
            this.physicalItems = physicalItems;
        }
    }
}
