package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMVariantOptionValueModel implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
