/*
 * Mutable settings record for one payment method, pairing a merchant id with a method name; both
 * are plain strings stored as given and null until set.
 */
package com.galririo.threesixty.domain.model.payment;

public class AdyenSettingBiz {

    private String merchantId;
    private String methodName;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
