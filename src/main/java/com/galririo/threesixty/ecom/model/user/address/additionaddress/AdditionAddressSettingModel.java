/*
 * Holds a single list of AdditionAddressFieldModel entries, stored and returned by reference
 * through a plain getter and setter. The list is null until set.
 */
package com.galririo.threesixty.ecom.model.user.address.additionaddress;

import java.io.Serializable;
import java.util.List;

public class AdditionAddressSettingModel implements Serializable {

    private List<AdditionAddressFieldModel> addressFields;

    public List<AdditionAddressFieldModel> getAddressFields() {
        return addressFields;
    }

    public void setAddressFields(List<AdditionAddressFieldModel> addressFields) {
        this.addressFields = addressFields;
    }
}
