/*
 * Holds a boolean selected flag plus a client id and a secret string, each set and read on its own
 * through plain bean accessors; nothing here checks or links the values.
 */
package com.galririo.threesixty.ecom.model.module.login;

import java.io.Serializable;

public class PaypalDataModel implements Serializable {

    /**
     * Reads as false until setSelected(true) is called, while both strings stay null until their
     * setters run.
     */
    private boolean selected;
    private String paypalClientId;
    private String paypalSecret;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public void setPaypalClientId(String paypalClientId) {
        this.paypalClientId = paypalClientId;
    }

    public String getPaypalSecret() {
        return paypalSecret;
    }

    public void setPaypalSecret(String paypalSecret) {
        this.paypalSecret = paypalSecret;
    }
}
