package com.galririo.threesixty.data.entity.cart.address;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.net.entity.NetError;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.util.List;

public class SetCartAddressResponseData extends BaseResponse implements GalriRioType {

    private NetError error;
    private List<ShippingMethodData> shippingMethods;
    private List<AmountData> amounts;

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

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

 
    /**
     * True when the server sent an error with a non-zero code.
     */
    public boolean hasError() {
        return error != null && error.getCode() != 0;
    }
}
