/*
 * Holds one wish list item. Its own id, the product id and the quantity are primitive ints that
 * read 0 when never set. The list of option selections chosen for the item stays null when absent.
 * The matching JSON mapper reads and writes these four fields.
 */
package com.galririo.threesixty.data.net.response;

import java.util.List;

/**
 * A BigCommerce wish list item.
 */
public class ResponseWishListItem {
    private int id;
    private int productId;
    private int quantity;
    private List<ResponseBcmWishListOptionSelection> optionSelections;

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

    public List<ResponseBcmWishListOptionSelection> getOptionSelections() {
        return optionSelections;
    }

    public void setOptionSelections(List<ResponseBcmWishListOptionSelection> optionSelections) {
        this.optionSelections = optionSelections;
    }
}
