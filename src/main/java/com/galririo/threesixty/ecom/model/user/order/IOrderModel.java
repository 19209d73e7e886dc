package com.galririo.threesixty.ecom.model.user.order;

import java.io.Serializable;
import java.util.Date;

public class IOrderModel implements Serializable {

    private String status;
    private String orderId;
    private Date displayedUpdatedDateObj;
    private Double grandTotalVal;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Date getDisplayedUpdatedDateObj() {
        return displayedUpdatedDateObj;
    }

    public void setDisplayedUpdatedDateObj(Date displayedUpdatedDateObj) {
        this.displayedUpdatedDateObj = displayedUpdatedDateObj;
    }

    public Double getGrandTotalVal() {
        return grandTotalVal;
    }

    public void setGrandTotalVal(Double grandTotalVal) {
        this.grandTotalVal = grandTotalVal;
    }
}
