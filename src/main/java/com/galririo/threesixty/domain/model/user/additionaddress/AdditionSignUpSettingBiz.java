/*
 * Groups sign-up form field descriptions into five lists: address, company, tax identification,
 * user info and data privacy. Every list holds the same field type, so a field's group is known
 * only from the list it sits in.
 */
package com.galririo.threesixty.domain.model.user.additionaddress;

import java.util.List;

public class AdditionSignUpSettingBiz {

    /**
     * Each getter returns its stored list itself, not a copy. A group that was never set reads as
     * null rather than as an empty list, so callers iterating a group check for null first.
     */
    private List<AdditionAddressFieldBiz> addressFields;
    private List<AdditionAddressFieldBiz> companyInfo;
    private List<AdditionAddressFieldBiz> taxIdentificationFields;
    private List<AdditionAddressFieldBiz> userInfo;
    private List<AdditionAddressFieldBiz> dataPrivacyBlock;

    public List<AdditionAddressFieldBiz> getAddressFields() {
        return addressFields;
    }

    public void setAddressFields(List<AdditionAddressFieldBiz> addressFields) {
        this.addressFields = addressFields;
    }

    public List<AdditionAddressFieldBiz> getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(List<AdditionAddressFieldBiz> companyInfo) {
        this.companyInfo = companyInfo;
    }

    public List<AdditionAddressFieldBiz> getTaxIdentificationFields() {
        return taxIdentificationFields;
    }

    public void setTaxIdentificationFields(List<AdditionAddressFieldBiz> taxIdentificationFields) {
        this.taxIdentificationFields = taxIdentificationFields;
    }

    public List<AdditionAddressFieldBiz> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<AdditionAddressFieldBiz> userInfo) {
        this.userInfo = userInfo;
    }

    public List<AdditionAddressFieldBiz> getDataPrivacyBlock() {
        return dataPrivacyBlock;
    }

    public void setDataPrivacyBlock(List<AdditionAddressFieldBiz> dataPrivacyBlock) {
        this.dataPrivacyBlock = dataPrivacyBlock;
    }
}
