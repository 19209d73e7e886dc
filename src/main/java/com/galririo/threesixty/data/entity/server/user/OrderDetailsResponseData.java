package com.galririo.threesixty.data.entity.server.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.OrderData;

public class OrderDetailsResponseData implements GalriRioType {

    private OrderData order;
    private SuccessEntity success;

    public OrderData getOrder() {
        return order;
    }

    public void setOrder(OrderData order) {
        this.order = order;
    }

    public SuccessEntity getSuccess() {
        return success;
    }

    public void setSuccess(SuccessEntity success) {
        this.success = success;
    }
}
