/*
 * Create-address form with extra fields: renderAdditionalField builds them from a list,
 * getAddressEnteredData returns the entered values keyed by string, and the save reports a
 * Boolean.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;

import java.util.HashMap;
import java.util.List;

public interface PtsCreateAddressView extends LoadDataView {

    HashMap<String, String> getAddressEnteredData();

    void renderAdditionalField(List<AdditionAddressFieldModel> fieldList);

    void renderCreateAddressResponse(Boolean isSuccess);
}
