/*
 * Plain mutable bean with three Strings and a boolean flag, each behind a getter and setter,
 * filled through the setters by its JSON mapper or by callers.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;

public class PayPalSettingData implements GalriRioType {

    private String methodName;
    private String clientId;
    private String emailAddress;
    /**
     * Primitive, so it reads false until set, including when the key is absent from parsed JSON.
     */
    private boolean useSandBox;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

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
        return useSandBox;
    }

    public void setUseSandBox(boolean useSandBox) {
        this.useSandBox = useSandBox;
    }
}
