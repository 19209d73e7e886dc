/*
 * Declares a Pts address-entry form that the caller both writes to and reads from.
 * getAddressEnteredData and getCheckedSame are the only members that return values. onAddressAdded
 * delivers a new address id together with its string-to-string data map.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;

import java.util.HashMap;
import java.util.List;

public interface PtsCreateCheckoutAddressView extends LoadDataView {

    void showSearchAddress();

    void showSelectAddress(String addressType, String addressId);

    void setTitle(String title);

    void renderCreateAddressResponse(Boolean isBilling);

    void resetFields();

    void onAddressAdded(String addressId, HashMap<String, String> addressData);

    void updateGuestLayout(boolean isGuest);

    HashMap<String, String> getAddressEnteredData();

    void renderAdditionalField(List<AdditionAddressFieldModel> additionFieldList);

    boolean getCheckedSame();
}
