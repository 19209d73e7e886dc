package com.galririo.threesixty.ecom.model.product.bcm;

import java.util.List;

public class BCMModifierOptionModel extends BCMOptionModel {

    private List config;

    public List getConfig() {
        return config;
    }

    public void setConfig(List config) {
        this.config = config;
    }
}
