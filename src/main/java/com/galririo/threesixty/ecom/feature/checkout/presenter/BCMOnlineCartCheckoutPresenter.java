/*
 * Declares what a presenter behind BCMCheckoutView must offer. It takes business settings and
 * Bundle input, hands out the cart, shipping options and selected payment method as BCM model
 * objects, and takes back the user's address, shipping and payment choices before
 * processPlaceOrder. Its getters return models directly, so the view pulls this state from the
 * presenter.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.BCMCheckoutView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMPaymentMethodModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShippingOptionModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;

import java.util.List;

public interface BCMOnlineCartCheckoutPresenter extends Presenter<BCMCheckoutView> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void processBundleData(Bundle bundle);

    BCMShoppingCartModel getCartData();

    boolean isShowPrice();

    void onSelectBillingAddress();

    void onSelectShippingAddress();

    /**
     * addressType is a plain String, so callers and the implementation must agree on its values by
     * hand; the compiler checks nothing here.
     */
    void onSetCartAddress(BCMAddressModel addressModel, String addressType);

    void onSelectPaymentMethod();

    List<BCMShippingOptionModel> getShippingMethods();

    void onSetShippingMethod(BCMShippingOptionModel shippingMethod);

    BCMPaymentMethodModel getSelectedPaymentMethod();

    void onPaymentMethodSelected(BCMPaymentMethodModel method);

    void processPlaceOrder();

    boolean isGuestUser();
}
