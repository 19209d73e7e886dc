/*
 * Holds the response to a cart submission: an optional NetError, the cart id, a coupon code and a
 * list of AmountData. Gson fills each field from the key in its @SerializedName.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.net.entity.NetError;

import java.util.List;

public class SubmitCartEcomResponseData implements GalriRioType {

    @SerializedName("error")
    private NetError error;

    /**
     * cartId is a boxed Integer that stays null when the key is absent, so assigning it to an int
     * throws NullPointerException.
     */
    @SerializedName("cartId")
    private Integer cartId;

    @SerializedName("couponCode")
    private String couponCode;

    @SerializedName("amounts")
    private List<AmountData> amountDataList;

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

    public Integer getCartId() {
        return cartId;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public List<AmountData> getAmountDataList() {
        return amountDataList;
    }

    public void setAmountDataList(List<AmountData> amountDataList) {
        this.amountDataList = amountDataList;
    }
}
