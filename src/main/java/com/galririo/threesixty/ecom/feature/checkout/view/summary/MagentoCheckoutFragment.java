package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.os.Bundle;

import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingMethodFragment;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

/**
 * Checkout summary of a Magento shop's local (offline) cart, sent to the shop when the checkout
 * starts. Shipping methods come from the submitted cart and are picked on ShippingMethodFragment;
 * a guest fills the customer box on LightSpeedCustomerInfoFragment.
 */
public class MagentoCheckoutFragment extends OfflineCheckoutSummaryFragment<MagentoCheckoutPresenter>
        implements MagentoCheckoutView {

    /**
     * The presenter reads the submitted cart, as JSON, under "cart_data".
     */
    public static MagentoCheckoutFragment newInstance(String cartData) {
        Bundle bundle = new Bundle();
        bundle.putString("cart_data", cartData);
        MagentoCheckoutFragment fragment = new MagentoCheckoutFragment();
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
        return ViewCartDialog.MAGENTO_VIEW;
    }

    @Override
    public void enablePlaceOrder(Boolean enable) {
        btnPlaceOrder.setEnabled(enable != null && enable);
    }

    @Override
    public void onAddressUpdated(String addressType, boolean isUseThisAddress, List<AddressModel> addresses) {
        checkoutPresenter.processUpdateAddress(addressType, isUseThisAddress, addresses);
    }
}
