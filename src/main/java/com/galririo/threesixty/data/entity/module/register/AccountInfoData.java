/*
 * Carries registration account settings: two flags, two module ids and a list of additional field
 * descriptions, each read and written through plain accessors.
 */
package com.galririo.threesixty.data.entity.module.register;

import java.util.List;

public class AccountInfoData {

    private boolean showTerms;
    /**
     * Nothing here links this id to showTerms, so a true flag does not ensure an id is present and
     * callers must handle null.
     */
    private String termsModuleId;
    private String disclaimerModuleId;
    private boolean specifyPassword;
    /**
     * Stored and returned by reference rather than copied, and null until a setter or parser fills
     * it.
     */
    private List<AdditionalFieldData> additionalFields;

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

    public boolean isSpecifyPassword() {
        return specifyPassword;
    }

    public void setSpecifyPassword(boolean specifyPassword) {
        this.specifyPassword = specifyPassword;
    }

    public List<AdditionalFieldData> getAdditionalFields() {
        return additionalFields;
    }

    public void setAdditionalFields(List<AdditionalFieldData> additionalFields) {
        this.additionalFields = additionalFields;
    }
}
