/*
 * Groups field definitions into five sections: user info, company info, address, tax
 * identification and data privacy. Each section is a list of AdditionAddressFieldModel paired with
 * its own title string. Every member is a plain getter or setter, so lists and titles are stored
 * and returned by reference and start as null.
 */
package com.galririo.threesixty.ecom.model.user.address.additionaddress;

import java.io.Serializable;
import java.util.List;

public class AdditionSignUpSettingModel implements Serializable {

    /**
     * Each list field pairs with the title field declared just after it, but the class does not
     * tie them together. A list may be set without its title, or the other way round.
     */
    private List<AdditionAddressFieldModel> userInfo;
    private String personalInfoTitle;
    private List<AdditionAddressFieldModel> companyInfo;
    private String companyInfoTitle;
    /**
     * addressFields has the same element type as AdditionAddressSettingModel.getAddressFields. One
     * list of AdditionAddressFieldModel can therefore be handed from one class to the other by
     * reference.
     */
    private List<AdditionAddressFieldModel> addressFields;
    private String addressTitle;
    private List<AdditionAddressFieldModel> taxIdentificationFields;
    private String taxIdentificationTitle;
    /**
     * dataPrivacyBlock is a field list like the others, with dataPrivacyBlockTitle as its paired
     * title.
     */
    private List<AdditionAddressFieldModel> dataPrivacyBlock;
    private String dataPrivacyBlockTitle;

    public List<AdditionAddressFieldModel> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<AdditionAddressFieldModel> userInfo) {
        this.userInfo = userInfo;
    }

    public String getPersonalInfoTitle() {
        return personalInfoTitle;
    }

    public void setPersonalInfoTitle(String personalInfoTitle) {
        this.personalInfoTitle = personalInfoTitle;
    }

    public List<AdditionAddressFieldModel> getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(List<AdditionAddressFieldModel> companyInfo) {
        this.companyInfo = companyInfo;
    }

    public String getCompanyInfoTitle() {
        return companyInfoTitle;
    }

    public void setCompanyInfoTitle(String companyInfoTitle) {
        this.companyInfoTitle = companyInfoTitle;
    }

    public List<AdditionAddressFieldModel> getAddressFields() {
        return addressFields;
    }

    public void setAddressFields(List<AdditionAddressFieldModel> addressFields) {
        this.addressFields = addressFields;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public List<AdditionAddressFieldModel> getTaxIdentificationFields() {
        return taxIdentificationFields;
    }

    public void setTaxIdentificationFields(List<AdditionAddressFieldModel> taxIdentificationFields) {
        this.taxIdentificationFields = taxIdentificationFields;
    }

    public String getTaxIdentificationTitle() {
        return taxIdentificationTitle;
    }

    public void setTaxIdentificationTitle(String taxIdentificationTitle) {
        this.taxIdentificationTitle = taxIdentificationTitle;
    }

    public List<AdditionAddressFieldModel> getDataPrivacyBlock() {
        return dataPrivacyBlock;
    }

    public void setDataPrivacyBlock(List<AdditionAddressFieldModel> dataPrivacyBlock) {
        this.dataPrivacyBlock = dataPrivacyBlock;
    }

    public String getDataPrivacyBlockTitle() {
        return dataPrivacyBlockTitle;
    }

    public void setDataPrivacyBlockTitle(String dataPrivacyBlockTitle) {
        this.dataPrivacyBlockTitle = dataPrivacyBlockTitle;
    }
}
