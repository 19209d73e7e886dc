/*
 * Mutable bean for a customer record: four text fields and an optional list of addresses. The
 * accessors store and return values as given, with no validation.
 */
package com.galririo.threesixty.data.entity.user.ecom;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class CustomerData implements GalriRioType {

    private String id;
    private String email;
    private String firstName;
    private String lastName;
    private String telephone;
    /**
     * The list reference is stored and returned as is, so changing the passed-in list also changes
     * this object's addresses. It may be null, empty or hold null entries.
     */
    private List<Address2Data> addresses;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public List<Address2Data> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address2Data> addresses) {
        this.addresses = addresses;
    }
}
