/*
 * Declares a presenter for PtsCreateCheckoutAddressView. It reads its setup from a Bundle, reacts
 * to a country choice and a same-as-billing toggle, checks custom address fields, and builds an
 * address from a field map.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PtsCreateCheckoutAddressView;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressSettingModel;

import java.util.HashMap;
import java.util.List;

public interface PtsCreateCheckoutAddressPresenter extends Presenter<PtsCreateCheckoutAddressView> {

    void parserBundleData(Bundle bundle);

    void setTitle();

    void onSelectCountry(String country);

    /**
     * Boolean is boxed, so null can be passed, and unboxing it in an implementation would throw
     * NullPointerException.
     */
    void onSelectSameBillingAddress(Boolean isSameAddress);

    List<AdditionAddressFieldModel> validateCustomField(List<AdditionAddressFieldModel> fieldList, HashMap<String, String> data);

    void createCustomAddress(HashMap<String, String> fieldMap);

    AdditionAddressSettingModel getSettingModel();
}
