/*
 * Holds the PayPal settings: client id, secret, e-mail address, method name, a sandbox flag and a
 * selected flag. Each field is set on its own, and nothing here checks that the values agree, for
 * example that a client id and a secret are both present.
 */
package com.galririo.threesixty.domain.model.payment;

public class PayPalSettingBiz {

    private String clientId;
    private String emailAddress;
    /**
     * Defaults to false, so an object whose setter was never called reads as not using the
     * sandbox.
     */
    private boolean isUseSandBox;
    private String methodName;
    private String secret;
    /**
     * Also false until set.
     */
    private boolean selected;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public boolean isUseSandBox() {
        return isUseSandBox;
    }

    public void setIsUseSandBox(boolean isUseSandBox) {
        this.isUseSandBox = isUseSandBox;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
