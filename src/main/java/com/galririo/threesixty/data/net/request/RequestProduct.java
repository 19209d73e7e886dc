/*
 * Holds a product's id, a type string and a CartItemSelectionData with plain accessors; it extends
 * no request class.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;

/**
 * A product and its chosen options inside a cart request.
 */
public class RequestProduct {
    /**
     * id is a boxed Integer, so it can be null when unset, whereas an int would read 0.
     */
    private Integer id;
    private String type;
    private CartItemSelectionData selection;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CartItemSelectionData getSelection() {
        return selection;
    }

    public void setSelection(CartItemSelectionData selection) {
        this.selection = selection;
    }
}
