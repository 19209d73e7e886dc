/*
 * Request body listing wish list entries to change. Each nested Items adds an int id to the
 * product id, quantity and option lists that RequestBCMAddWishList.Items holds.
 */
package com.galririo.threesixty.data.net.request;

import java.util.List;

/**
 * New state of BigCommerce wish list items.
 */
public class RequestBCMUpdateWishList extends BaseRequest {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * A separate class from RequestBCMAddWishList.Items, not a subclass, so a field change in one
     * is not seen in the other.
     */
    public static class Items {
        /**
         * All three ints default to 0; the class does not check that the id or quantity is
         * positive.
         */
        private int id;
        private int productId;
        private int quantity;
        /**
         * Both selection lists may be null and are kept by reference.
         */
        private List<RequestBCMOptionSelection> optionSelections;
        private List<RequestBCMOptionSelection> modifierSelections;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public List<RequestBCMOptionSelection> getOptionSelections() {
            return optionSelections;
        }

        public void setOptionSelections(List<RequestBCMOptionSelection> optionSelections) {
            this.optionSelections = optionSelections;
        }

        public List<RequestBCMOptionSelection> getModifierSelections() {
            return modifierSelections;
        }

        public void setModifierSelections(List<RequestBCMOptionSelection> modifierSelections) {
            this.modifierSelections = modifierSelections;
        }
    }
}
