/*
 * Holds a cart submission body made of an order and a list of addresses, plus the fields inherited
 * from BaseRequest. The accessors are plain and nothing is validated.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.util.List;

public class SubmitGalririoCartRequestData extends BaseRequest {

    private OrderData order;
    private List<Address2Data> addresses;

    public List<Address2Data> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address2Data> addresses) {
        this.addresses = addresses;
    }

    public OrderData getOrder() {
        return order;
    }

    public void setOrder(OrderData order) {
        this.order = order;
    }
}
