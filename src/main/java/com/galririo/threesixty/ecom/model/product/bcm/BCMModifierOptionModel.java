/*
 * Extends the option bean with a list of config beans, inheriting every option field and its
 * accessors; config stays null until set.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.util.List;

public class BCMModifierOptionModel extends BCMOptionModel {

    private List<BCMModifierOptionConfigModel> config;

    public List<BCMModifierOptionConfigModel> getConfig() {
        return config;
    }

    public void setConfig(List<BCMModifierOptionConfigModel> config) {
        this.config = config;
    }
}
