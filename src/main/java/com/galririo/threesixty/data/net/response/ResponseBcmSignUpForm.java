/*
 * Response holding the list of BcmFieldData entries under fields, beside the inherited error and
 * success parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.user.bcm.BcmFieldData;

import java.util.List;

public class ResponseBcmSignUpForm extends BaseResponse {

    private List<BcmFieldData> fields;

    public List<BcmFieldData> getFields() {
        return fields;
    }

    public void setFields(List<BcmFieldData> fields) {
        this.fields = fields;
    }
}
