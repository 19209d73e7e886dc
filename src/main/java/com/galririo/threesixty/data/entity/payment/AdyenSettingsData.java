/*
 * Holds a merchant id and a method name for one payment setting, both plain strings that stay null
 * until the mapper or a caller sets them.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;

public class AdyenSettingsData implements GalriRioType {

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
