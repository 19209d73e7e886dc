/*
 * Holds the NAB settings: a UnionPay flag, a method name, the supported card types and a
 * transaction type. The card type list is stored and returned by reference, without a copy, so the
 * caller and this object share one list.
 */
package com.galririo.threesixty.domain.model.payment;

import java.util.List;

public class NabSettingBiz {

    private boolean isUnionPayAccepted;
    private String methodName;
    /**
     * Null until set, so a caller iterating it must handle null as well as an empty list.
     */
    private List<String> supportedCardTypes;
    private String transactionType;

    public boolean isUnionPayAccepted() {
        return isUnionPayAccepted;
    }

    public void setIsUnionPayAccepted(boolean isUnionPayAccepted) {
        this.isUnionPayAccepted = isUnionPayAccepted;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public List<String> getSupportedCardTypes() {
        return supportedCardTypes;
    }

    public void setSupportedCardTypes(List<String> supportedCardTypes) {
        this.supportedCardTypes = supportedCardTypes;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
