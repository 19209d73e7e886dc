/*
 * Holds one pickup location as four mutable strings: a store name, a single-line address, a phone
 * number and an instruction text. Each is read and written through its getter and setter with no
 * checks.
 */
package com.galririo.threesixty.ecom.model.user.address;

import java.io.Serializable;

public class PickupAddressModel implements Serializable {

    private String storeName;
    private String address;
    private String phoneNumber;
    private String instruction;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }
}
