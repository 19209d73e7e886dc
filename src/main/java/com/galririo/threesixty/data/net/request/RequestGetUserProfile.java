/*
 * Names the customer whose profile is wanted by a string id, the only field added to RequestBase2.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Profile of the signed-in customer.
 */
public class RequestGetUserProfile extends RequestBase2 {
    private String customerId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
