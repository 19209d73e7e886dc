package com.galririo.threesixty.data.net.request;

import java.util.Map;

/**
 * BigCommerce sign-up or profile form, field code to value.
 */
public class RequestBCMRegisterUser2 extends BaseRequest {
    private Map<String, String> formFields;

    public Map<String, String> getFormFields() {
        return formFields;
    }

    public void setFormFields(Map<String, String> formFields) {
        this.formFields = formFields;
    }
}
