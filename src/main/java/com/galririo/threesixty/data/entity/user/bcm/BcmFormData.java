/*
 * Holds the BcmFieldData entries that make up a form, in a single list field.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import java.util.List;

public class BcmFormData {

    private List<BcmFieldData> fields;

    public List<BcmFieldData> getFields() {
        return fields;
    }

    public void setFields(List<BcmFieldData> fields) {
        this.fields = fields;
    }
}
