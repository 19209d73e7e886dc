package com.galririo.threesixty.data.entity.cart.submit;

import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.net.request.BaseRequest;

public class SubmitGalririoCartRequestData extends BaseRequest {

    private OrderData order;

    public OrderData getOrder() {
        return order;
    }

    public void setOrder(OrderData order) {
        this.order = order;
    }
}
