/*
 * Holds a list of BcmFieldModel entries, stored and returned by reference through a plain getter
 * and setter.
 */
package com.galririo.threesixty.ecom.model.user.bcm;

import java.io.Serializable;
import java.util.List;

public class BcmFormModel implements Serializable {

    private List<BcmFieldModel> fields;

    public List<BcmFieldModel> getFields() {
        return fields;
    }

    public void setFields(List<BcmFieldModel> fields) {
        this.fields = fields;
    }
}
