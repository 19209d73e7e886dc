package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional;

import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;

/**
 * Told by the additional (custom) field views when the user enters, clears or has to pick a value.
 */
public interface AdditionalAddressSelectedCallback {

    void onOptionValueChanged(AdditionAddressFieldModel fieldModel, Object data);

    void onRemoveOptionValue(AdditionAddressFieldModel fieldModel);

    void showSelectCountry(AdditionAddressFieldModel fieldModel);
}
