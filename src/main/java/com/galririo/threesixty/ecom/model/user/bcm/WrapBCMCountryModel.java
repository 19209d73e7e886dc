/*
 * Wraps a list of BCMCountryModel in one Serializable object with a plain getter and setter. The
 * list is kept by reference and is null until set.
 */
package com.galririo.threesixty.ecom.model.user.bcm;

import java.io.Serializable;
import java.util.List;

public class WrapBCMCountryModel implements Serializable {

    private List<BCMCountryModel> bcmCountryModels;

    public List<BCMCountryModel> getBcmCountryModels() {
        return bcmCountryModels;
    }

    public void setBcmCountryModels(List<BCMCountryModel> bcmCountryModels) {
        this.bcmCountryModels = bcmCountryModels;
    }
}
