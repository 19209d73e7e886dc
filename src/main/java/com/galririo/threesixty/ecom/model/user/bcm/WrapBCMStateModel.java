/*
 * Same shape as WrapBCMCountryModel, but for a list of BCMStateModel, kept by reference and null
 * until set.
 */
package com.galririo.threesixty.ecom.model.user.bcm;

import java.io.Serializable;
import java.util.List;

public class WrapBCMStateModel implements Serializable {

    private List<BCMStateModel> bcmStateModels;

    public List<BCMStateModel> getBcmStateModels() {
        return bcmStateModels;
    }

    public void setBcmStateModels(List<BCMStateModel> bcmStateModels) {
        this.bcmStateModels = bcmStateModels;
    }
}
