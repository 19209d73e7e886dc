/*
 * Mutable holder for an order's pickup point: store name, address, phone number and instruction as
 * plain strings, each null until its setter runs and stored exactly as given, with no validation.
 */
package com.galririo.threesixty.domain.model.user.order;

public class PickupAddressBiz {

    private String address;
    private String instruction;
    private String phoneNumber;
    private String storeName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
