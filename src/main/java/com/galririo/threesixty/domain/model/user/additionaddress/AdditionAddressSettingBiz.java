/*
 * Wraps a list of address field descriptions. The getter returns that same list, which is null
 * until set.
 */
package com.galririo.threesixty.domain.model.user.additionaddress;

import java.util.List;

public class AdditionAddressSettingBiz {

    private List<AdditionAddressFieldBiz> addressFields;

    public List<AdditionAddressFieldBiz> getAddressFields() {
        return addressFields;
    }

    public void setAddressFields(List<AdditionAddressFieldBiz> addressFields) {
        this.addressFields = addressFields;
    }
}
