package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMReviewItemModel implements Serializable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
