/*
 * Response body describing a registration form: on/off switches, section titles, and lists of
 * field descriptors for each section. The field lists reuse
 * ResponseGetAddressSetting.AddressFields, so each section is described the same way as the
 * address form. The getters and setters only store and return values, and no field is checked or
 * given a default here.
 */
package com.galririo.threesixty.data.net.response;

import java.util.List;

public class ResponseGetRegisterUserSetting extends BaseResponse {
    /**
     * Boxed Booleans, so each switch can be null when the response leaves it out. Unboxing a null
     * into a boolean throws NullPointerException, so callers must test for null first.
     */
    private Boolean b2bEnabled;
    private Boolean addressRequired;
    private Boolean onePhoneAtLeast;
    /**
     * Heading for the tax identification section, paired with taxIdentificationFields below.
     */
    private String taxIdentificationTitle;

    /**
     * Headings for the personal, company and address sections. Each is null when not sent.
     */
    private String personalInfoTitle;
    private String companyInfoTitle;
    private String addressTitle;

    /**
     * One descriptor list per form section. Each may be null, and lists are stored and returned by
     * reference, not copied.
     */
    private List<ResponseGetAddressSetting.AddressFields> userInfo;
    private List<ResponseGetAddressSetting.AddressFields> companyInfo;
    private List<ResponseGetAddressSetting.AddressFields> addressFields;
    private List<ResponseGetAddressSetting.AddressFields> taxIdentificationFields;
    private List<ResponseGetAddressSetting.AddressFields> dataPrivacyBlock;

    /**
     * Heading shown with the dataPrivacyBlock descriptor list above.
     */
    private String dataPrivacyBlockTitle;

    public List<ResponseGetAddressSetting.AddressFields> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<ResponseGetAddressSetting.AddressFields> userInfo) {
        this.userInfo = userInfo;
    }

    public List<ResponseGetAddressSetting.AddressFields> getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(List<ResponseGetAddressSetting.AddressFields> companyInfo) {
        this.companyInfo = companyInfo;
    }

    public List<ResponseGetAddressSetting.AddressFields> getAddressFields() {
        return addressFields;
    }

    public void setAddressFields(List<ResponseGetAddressSetting.AddressFields> addressFields) {
        this.addressFields = addressFields;
    }

    public List<ResponseGetAddressSetting.AddressFields> getTaxIdentificationFields() {
        return taxIdentificationFields;
    }

    public void setTaxIdentificationFields(List<ResponseGetAddressSetting.AddressFields> taxIdentificationFields) {
        this.taxIdentificationFields = taxIdentificationFields;
    }

    /**
     * Returns the boxed value as is, which may be null. Writing if (getB2bEnabled()) on a null
     * value throws, while Boolean.TRUE.equals(getB2bEnabled()) treats null as false.
     */
    public Boolean getB2bEnabled() {
        return b2bEnabled;
    }

    public void setB2bEnabled(Boolean b2bEnabled) {
        this.b2bEnabled = b2bEnabled;
    }

    public Boolean getAddressRequired() {
        return addressRequired;
    }

    public void setAddressRequired(Boolean addressRequired) {
        this.addressRequired = addressRequired;
    }

    public Boolean getOnePhoneAtLeast() {
        return onePhoneAtLeast;
    }

    public void setOnePhoneAtLeast(Boolean onePhoneAtLeast) {
        this.onePhoneAtLeast = onePhoneAtLeast;
    }

    public String getPersonalInfoTitle() {
        return personalInfoTitle;
    }

    public void setPersonalInfoTitle(String personalInfoTitle) {
        this.personalInfoTitle = personalInfoTitle;
    }

    public String getCompanyInfoTitle() {
        return companyInfoTitle;
    }

    public void setCompanyInfoTitle(String companyInfoTitle) {
        this.companyInfoTitle = companyInfoTitle;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getTaxIdentificationTitle() {
        return taxIdentificationTitle;
    }

    public void setTaxIdentificationTitle(String taxIdentificationTitle) {
        this.taxIdentificationTitle = taxIdentificationTitle;
    }

    public List<ResponseGetAddressSetting.AddressFields> getDataPrivacyBlock() {
        return dataPrivacyBlock;
    }

    public void setDataPrivacyBlock(List<ResponseGetAddressSetting.AddressFields> dataPrivacyBlock) {
        this.dataPrivacyBlock = dataPrivacyBlock;
    }

    public String getDataPrivacyBlockTitle() {
        return dataPrivacyBlockTitle;
    }

    public void setDataPrivacyBlockTitle(String dataPrivacyBlockTitle) {
        this.dataPrivacyBlockTitle = dataPrivacyBlockTitle;
    }
}
