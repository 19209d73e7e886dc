/*
 * Wraps a list of form fields. The field is null until set, and setFields stores the very list
 * passed in.
 */
package com.galririo.threesixty.domain.model.user.bcm;

import java.util.List;

public class BcmFormBiz {

    private List<BcmFieldBiz> fields;

    public List<BcmFieldBiz> getFields() {
        return fields;
    }

    public void setFields(List<BcmFieldBiz> fields) {
        this.fields = fields;
    }
}
