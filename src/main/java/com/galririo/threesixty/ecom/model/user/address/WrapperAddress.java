/*
 * Holds one list of AddressModel, which is given to the constructor and returned as the same
 * reference. There is no setter and no copy.
 */
package com.galririo.threesixty.ecom.model.user.address;

import java.io.Serializable;
import java.util.List;

public class WrapperAddress implements Serializable {

    private List<AddressModel> addressModels;

    public List<AddressModel> getAddressModels() {
        return addressModels;
    }

    public WrapperAddress(List<AddressModel> addressModels) {
        this.addressModels = addressModels;
    }
}
