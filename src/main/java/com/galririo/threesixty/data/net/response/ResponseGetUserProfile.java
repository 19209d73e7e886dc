/*
 * Response body for a user profile. It holds the raw customer record and turns it into app
 * entities on demand. getUserEntity maps the customer to a UserData, and getAddress maps each of
 * the customer's addresses to an AddressData, building fresh objects on every call. When no
 * customer is set, all four public getters return null.
 */
package com.galririo.threesixty.data.net.response;

import android.text.TextUtils;

import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;

import java.util.ArrayList;
import java.util.List;

public class ResponseGetUserProfile extends BaseResponse {
    private ResponseCustomer customer;

    public UserData getUserEntity() {
        if (customer == null) return null;
        return transform(customer);
    }

    public List<ResponseAddress> getAddresses() {
        if (customer == null) return null;
        return customer.getAddressList();
    }

    /**
     * Goes through getAddresses, so a missing customer and a missing address list both give null,
     * while an empty list gives an empty result. Output keeps input order.
     */
    public List<AddressData> getAddress() {
        List<ResponseAddress> addresses = getAddresses();
        if (addresses == null) return null;

        List<AddressData> addressDataList = new ArrayList<>();
        for (ResponseAddress address : addresses) {
            addressDataList.add(transform(address));
        }
        return addressDataList;
    }

    /**
     * Copies field by field and renames along the way: telephone becomes contact number, street
     * becomes street address, and city becomes suburb.
     */
    private AddressData transform(ResponseAddress entity) {
        AddressData data = new AddressData();
        data.setCompany(entity.getCompany());
        data.setContactNumber(entity.getTelephone());
        data.setCountryId(entity.getCountryId());
        data.setDefaultBilling(entity.isDefaultBilling());
        data.setDefaultShipping(entity.isDefaultShipping());
        data.setEmail(entity.getEmail());
        data.setFirstName(entity.getFirstname());
        data.setLastName(entity.getLastname());
        // TextUtils.isEmpty covers both null and "". For example, an id of "" with a jm id of "42"
        // gives the AddressData id "42", while an id of "7" keeps "7".
        if (TextUtils.isEmpty(entity.getId())) {
            data.setId(entity.getJmId());
        } else {
            data.setId(entity.getId());
        }
        data.setPostCode(entity.getPostcode());
        data.setRegion(entity.getRegion());
        data.setStreetAddress(entity.getStreet());
        data.setSuburb(entity.getCity());
        return data;
    }

    /**
     * Copies only the id, login, email, name and mobile fields. Unlike the ResponseLogin2
     * transform, it sets no access token, keypair, company or property data.
     */
    private UserData transform(ResponseCustomer entity) {
        UserData data = new UserData();
        data.setId(entity.getId());
        data.setUsername(entity.getUserName());
        data.setPassword(entity.getPassword());
        data.setEmailAddress(entity.getEmail());
        data.setFirstName(entity.getFirstName());
        data.setLastName(entity.getLastName());

        data.setMobile(entity.getMobile());

        return data;
    }

    public ResponseCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(ResponseCustomer customer) {
        this.customer = customer;
    }
}
