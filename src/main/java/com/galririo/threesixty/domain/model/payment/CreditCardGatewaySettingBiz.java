/*
 * Mutable settings record for a card gateway: a gateway name, issuer, merchant id and the list of
 * supported card types as strings.
 */
package com.galririo.threesixty.domain.model.payment;

import java.util.List;

public class CreditCardGatewaySettingBiz {

    private String gatewayName;
    private String issuer;
    private String merchantId;
    /**
     * The list reference is kept as given; it is null, not empty, when unset, and its entries are
     * not checked or deduplicated.
     */
    private List<String> supportedCardTypes;

    public String getGatewayName() {
        return gatewayName;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public List<String> getSupportedCardTypes() {
        return supportedCardTypes;
    }

    public void setSupportedCardTypes(List<String> supportedCardTypes) {
        this.supportedCardTypes = supportedCardTypes;
    }
}
