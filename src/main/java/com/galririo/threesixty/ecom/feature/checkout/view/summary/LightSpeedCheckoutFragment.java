package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.os.Bundle;

import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.LightSpeedOfflineCheckoutView;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingMethodFragment;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

/**
 * Checkout summary of a LightSpeed shop's local (offline) cart, sent to the shop when the checkout
 * starts. Shipping methods come from the submitted cart and are picked on ShippingMethodFragment;
 * a guest fills the customer box on LightSpeedCustomerInfoFragment.
 */
public class LightSpeedCheckoutFragment extends OfflineCheckoutSummaryFragment<LightSpeedCheckoutPresenter>
        implements LightSpeedOfflineCheckoutView {

    /**
     * The presenter reads the submitted cart, as JSON, under "cart_data".
     */
    public static LightSpeedCheckoutFragment newInstance(String cartData) {
        Bundle bundle = new Bundle();
        bundle.putString("cart_data", cartData);
        LightSpeedCheckoutFragment fragment = new LightSpeedCheckoutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected void attachView() {
        checkoutPresenter.setView(this);
    }

    @Override
    protected int cartViewType() {
        return ViewCartDialog.LIGHTSPEED_VIEW;
    }

    @Override
    public void onAddressUpdated(String addressType, boolean isUseThisAddress, List<AddressModel> addresses) {
        // The LightSpeed summary reloads the saved addresses.
        checkoutPresenter.onAddressEdited();
    }
}
