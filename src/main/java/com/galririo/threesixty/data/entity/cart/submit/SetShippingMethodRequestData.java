/*
 * Request body for choosing a shipping option on a cart. It extends BaseRequest with a code, a
 * cart id and the selected option, and Gson serializes the inherited fields together with these
 * three.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.net.request.BaseRequest;

public class SetShippingMethodRequestData extends BaseRequest {

    @SerializedName("code")
    private String code;

    /**
     * cartId is a String here, but SubmitCartEcomResponseData holds it as an Integer, so the value
     * has to be converted when it moves between the two.
     */
    @SerializedName("cartId")
    private String cartId;

    @SerializedName("selectedOption")
    private SelectedShippingOptionData selectedOption;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public SelectedShippingOptionData getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(SelectedShippingOptionData selectedOption) {
        this.selectedOption = selectedOption;
    }
}
