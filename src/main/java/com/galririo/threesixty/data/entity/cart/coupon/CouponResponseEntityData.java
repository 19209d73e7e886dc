/*
 * Holds the result of a coupon request: an optional NetError, lists of AmountData and
 * ShippingMethodData, and two Stripe-related strings. Gson maps each field by the key in its
 * @SerializedName. The LoganSquare mapper in this package reads and writes the same keys through
 * these getters and setters. The class implements GalriRioType.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.net.entity.NetError;

import java.util.List;

public class CouponResponseEntityData implements GalriRioType {

    /**
     * This stays null unless the JSON has an error key, and both Gson and the mapper leave it out
     * when writing if it is null.
     */
    @SerializedName("error")
    private NetError error;

    /**
     * The lists are stored and returned by reference without copies, so a caller that changes a
     * returned list changes this object.
     */
    @SerializedName("amounts")
    private List<AmountData> amounts;

    @SerializedName("shippingMethods")
    private List<ShippingMethodData> shippingMethods;

    /**
     * The mapper reads both strings with getValueAsString, so a non-string scalar in the JSON
     * still arrives here as text.
     */
    @SerializedName("stripePublishableKey")
    private String stripePublishableKey;

    @SerializedName("stripeAgentEndpoint")
    private String stripeAgentEndpoint;

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

    public List<AmountData> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<AmountData> amounts) {
        this.amounts = amounts;
    }

    public List<ShippingMethodData> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<ShippingMethodData> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public String getStripeAgentEndpoint() {
        return stripeAgentEndpoint;
    }

    public void setStripeAgentEndpoint(String stripeAgentEndpoint) {
        this.stripeAgentEndpoint = stripeAgentEndpoint;
    }
}
