/*
 * Wraps the created order in a nested Item holding its int id, on top of BaseResponse's error and
 * success parts.
 */
package com.galririo.threesixty.data.net.response;

/**
 * The order made from a BigCommerce cart.
 */
public class ResponseBCMCreateOrder extends BaseResponse {
    private Item item;

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public static class Item {
        /**
         * Reads 0 when never set.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
