package com.galririo.threesixty.data.entity.cart.address;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.util.List;

/**
 * The answer to setting the addresses (or the shipping method) of a cart: the shipping methods and
 * amounts that follow from them. The error block comes from BaseResponse.
 */
public class SetCartAddressResponseData extends BaseResponse implements GalriRioType {

    private List<ShippingMethodData> shippingMethods;
    private List<AmountData> amounts;

    public List<ShippingMethodData> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<ShippingMethodData> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public List<AmountData> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<AmountData> amounts) {
        this.amounts = amounts;
    }
}
