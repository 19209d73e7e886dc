/*
 * Response reporting a charge id and a charge status as plain strings, beside the inherited error
 * and success parts; its JSON mapper reads and writes both.
 */
package com.galririo.threesixty.data.net.response;

public class ResponseCreateStripeCharge extends BaseResponse {

    private String chargeId;
    private String chargeStatus;

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }
}
