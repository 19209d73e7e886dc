/*
 * Wraps a single checkedValue flag for an option value in a serializable bean; the flag is false
 * until set.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMOptionValueDataModel implements Serializable {

    private boolean checkedValue;

    public boolean isCheckedValue() {
        return checkedValue;
    }

    public void setCheckedValue(boolean checkedValue) {
        this.checkedValue = checkedValue;
    }
}
