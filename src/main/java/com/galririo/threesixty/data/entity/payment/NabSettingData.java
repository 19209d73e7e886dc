/*
 * Plain mutable bean with two String fields, a boolean and a List of Strings, each behind a getter
 * and setter with no logic; its JSON mapper fills it through these setters.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class NabSettingData implements GalriRioType {

    private String methodName;
    private String transactionType;
    /**
     * Primitive, so it reads false when never set or when the key is absent from parsed JSON.
     */
    private boolean unionPayAccepted;
    private List<String> supportedCardTypes;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public boolean isUnionPayAccepted() {
        return unionPayAccepted;
    }

    public void setUnionPayAccepted(boolean unionPayAccepted) {
        this.unionPayAccepted = unionPayAccepted;
    }

    public List<String> getSupportedCardTypes() {
        return supportedCardTypes;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through the getter.
     */
    public void setSupportedCardTypes(List<String> supportedCardTypes) {
        this.supportedCardTypes = supportedCardTypes;
    }
}
