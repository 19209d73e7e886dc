/*
 * Pairs two int ids, id and optionId, behind plain accessors; both read 0 until set, which callers
 * cannot tell apart from a real id of 0.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMVariantOptionValueModel implements Serializable {

    private int id;
    private int optionId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }
}
