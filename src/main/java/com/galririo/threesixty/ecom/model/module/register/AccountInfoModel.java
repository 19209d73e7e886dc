/*
 * Carries settings for an account form: a list of AdditionalFieldModel entries, two boolean
 * switches and two module id strings, all stored and returned as given. No accessor validates
 * input or relates one field to another, so showTerms can be true while termsModuleId is still
 * null.
 */
package com.galririo.threesixty.ecom.model.module.register;

import java.io.Serializable;
import java.util.List;

public class AccountInfoModel implements Serializable {

    private List<AdditionalFieldModel> additionalFields;
    private boolean specifyPassword;
    private boolean showTerms;
    private String termsModuleId;
    private String disclaimerModuleId;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show through
     * this model.
     */
    public List<AdditionalFieldModel> getAdditionalFields() {
        return additionalFields;
    }

    public void setAdditionalFields(List<AdditionalFieldModel> additionalFields) {
        this.additionalFields = additionalFields;
    }

    public boolean isSpecifyPassword() {
        return specifyPassword;
    }

    public void setSpecifyPassword(boolean specifyPassword) {
        this.specifyPassword = specifyPassword;
    }

    public boolean isShowTerms() {
        return showTerms;
    }

    public void setShowTerms(boolean showTerms) {
        this.showTerms = showTerms;
    }

    public String getTermsModuleId() {
        return termsModuleId;
    }

    public void setTermsModuleId(String termsModuleId) {
        this.termsModuleId = termsModuleId;
    }

    public String getDisclaimerModuleId() {
        return disclaimerModuleId;
    }

    public void setDisclaimerModuleId(String disclaimerModuleId) {
        this.disclaimerModuleId = disclaimerModuleId;
    }
}
