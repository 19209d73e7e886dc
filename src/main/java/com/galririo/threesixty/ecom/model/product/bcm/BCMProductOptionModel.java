/*
 * Pairs a display name with a display value for one product option in a serializable bean; both
 * strings are null until set and stored without checks.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMProductOptionModel implements Serializable {

    private String displayName;
    private String displayValue;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
