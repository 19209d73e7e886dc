/*
 * Response body for account creation, returning a customer id and a jm id as strings.
 */
package com.galririo.threesixty.data.net.response;

public class ResponsePtsCreateAccount extends BaseResponse {
    private String customerId;
    private String jmId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getJmId() {
        return jmId;
    }

    public void setJmId(String jmId) {
        this.jmId = jmId;
    }
}
