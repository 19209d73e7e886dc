/*
 * Response body for login. It combines the customer record with session values: a ticket, a ticket
 * location and three keypair strings. getUserEntity folds these session fields into the UserData
 * it builds from the customer, so they must be set before that call to appear in the result.
 * Addresses are mapped the same way as in ResponseGetUserProfile, and user properties fall back to
 * an empty list.
 */
package com.galririo.threesixty.data.net.response;

import android.text.TextUtils;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.module.login.UserPropertiesData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;

import java.util.ArrayList;
import java.util.List;

public class ResponseLogin2 extends BaseResponse {
    private ResponseCustomer customer;
    /**
     * Held and returned as is. No method here reads it.
     */
    private SuccessEntity successEntity;

    /**
     * The customer transform copies these two values into UserData as the access token and the
     * access token secret.
     */
    private String ticket;
    private String ticketLocation;

    /**
     * Copied into UserData unchanged. Nothing here parses the version or checks the expiration.
     */
    private String keypairVersion;
    private String keypairData;
    private String keypairExpiration;

    /**
     * Builds a new UserData on each call, reading the ticket and keypair fields as they are at
     * that moment. Returns null when no customer is set.
     */
    public UserData getUserEntity() {
        if (customer == null) return null;
        return transform(customer);
    }

    public List<ResponseAddress> getAddresses() {
        if (customer == null) return null;
        return customer.getAddressList();
    }

    /**
     * Returns null for a missing customer or address list. Otherwise it returns one AddressData
     * per address, in order.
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
     * Never returns null. A missing customer, a null property list or an empty one each give a new
     * empty ArrayList. Otherwise the customer's own list is returned, not a copy.
     */
    public List<UserPropertiesData> getProperties() {
        if (customer == null || customer.getProperties() == null || customer.getProperties().isEmpty())
            return new ArrayList<>();
        return customer.getProperties();
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getTicketLocation() {
        return ticketLocation;
    }

    public void setTicketLocation(String ticketLocation) {
        this.ticketLocation = ticketLocation;
    }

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
        // Same id rule as the profile response: a null or empty id falls back to the jm id.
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
     * Besides the customer's fields, copies this response's ticket and keypair values. The
     * properties list is passed by reference, and unlike getProperties, a null list stays null.
     */
    private UserData transform(ResponseCustomer entity) {
        UserData data = new UserData();
        data.setAccessToken(ticket);
        data.setAccessTokenSecret(ticketLocation);

        data.setId(entity.getId());
        data.setUsername(entity.getUserName());
        data.setPassword(entity.getPassword());
        data.setEmailAddress(entity.getEmail());
        data.setFirstName(entity.getFirstName());
        data.setLastName(entity.getLastName());

        data.setMobile(entity.getMobile());
        data.setMiddleName(entity.getMiddleName());
        data.setPhone(entity.getPhone());
        data.setBirthDate(entity.getBirthDate());
        data.setNationalId(entity.getNationalId());

        // The company fields are copied whatever the flag says. The flag is only passed along.
        data.setIsCompany(entity.getIsCompany());
        data.setCompanyName(entity.getCompanyName());
        data.setCompanyCoCNumber(entity.getCompanyCoCNumber());
        data.setCompanyVatNumber(entity.getCompanyVatNumber());
        data.setGender(entity.getGender());

        data.setUserProperties(entity.getProperties());

        // Null here if the keypair setters were never called before getUserEntity.
        data.setKeypairData(keypairData);
        data.setKeypairExpiration(keypairExpiration);
        data.setKeypairVersion(keypairVersion);


        return data;
    }

    public ResponseCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(ResponseCustomer customer) {
        this.customer = customer;
    }

    public SuccessEntity getSuccessEntity() {
        return successEntity;
    }

    public void setSuccessEntity(SuccessEntity successEntity) {
        this.successEntity = successEntity;
    }

    public String getKeypairVersion() {
        return keypairVersion;
    }

    public void setKeypairVersion(String keypairVersion) {
        this.keypairVersion = keypairVersion;
    }

    public String getKeypairData() {
        return keypairData;
    }

    public void setKeypairData(String keypairData) {
        this.keypairData = keypairData;
    }

    public String getKeypairExpiration() {
        return keypairExpiration;
    }

    public void setKeypairExpiration(String keypairExpiration) {
        this.keypairExpiration = keypairExpiration;
    }
}
