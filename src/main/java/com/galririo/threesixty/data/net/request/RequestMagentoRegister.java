/*
 * Registration request holding a customer record and a list of sign-up field configurations, plus
 * BaseRequest's caller keys. The UserData overload of setCustomer runs transform, so callers can
 * pass the app's user model and have it reshaped into the RequestCustomer that the body sends.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.profile.AdditionalOptionData;

import java.util.List;

public class RequestMagentoRegister extends BaseRequest{
    RequestCustomer customer;

    List<AdditionalOptionData> signupFieldConfigs;

    public RequestCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(RequestCustomer customer) {
        this.customer = customer;
    }

    /**
     * Chosen by parameter type. Passing a UserData replaces any customer set earlier with a
     * freshly built RequestCustomer.
     */
    public void setCustomer(UserData customer){
        this.customer = transform(customer);
    }

    public List<AdditionalOptionData> getSignupFieldConfigs() {
        return signupFieldConfigs;
    }

    public void setSignupFieldConfigs(List<AdditionalOptionData> signupFieldConfigs) {
        this.signupFieldConfigs = signupFieldConfigs;
    }

    /**
     * Copies values field by field: email comes from getEmailAddress and userType from getType,
     * while the rest keep their names. Seven values are assigned to RequestCustomer's fields
     * directly and nine go through its setters. A null data throws NullPointerException at the
     * first getter.
     */
    public RequestCustomer transform(UserData data) {
        RequestCustomer requestCustomer = new RequestCustomer();
        requestCustomer.email = data.getEmailAddress();
        requestCustomer.lastName = data.getLastName();
        requestCustomer.firstName = data.getFirstName();
        requestCustomer.password = data.getPassword();
        requestCustomer.username = data.getUsername();
        requestCustomer.mobile = data.getMobile();
        requestCustomer.userType = data.getType();

        requestCustomer.setMiddleName(data.getMiddleName());
        requestCustomer.setPhone(data.getPhone());
        requestCustomer.setBirthDate(data.getBirthDate());
        requestCustomer.setNationalId(data.getNationalId());
        requestCustomer.setIsCompany(data.getIsCompany());
        requestCustomer.setCompanyName(data.getCompanyName());
        requestCustomer.setCompanyCoCNumber(data.getCompanyCoCNumber());
        requestCustomer.setCompanyVatNumber(data.getCompanyVatNumber());
        requestCustomer.setGender(data.getGender());
        return requestCustomer;
    }
}
