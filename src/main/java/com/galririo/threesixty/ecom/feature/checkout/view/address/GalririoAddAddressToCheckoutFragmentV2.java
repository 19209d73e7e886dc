/*
 * Galririo shop's version of the checkout add-address form. newInstance builds the arguments
 * through the parent's createArguments, and setUpDagger has the ShoppingCartComponent fill
 * mCheckoutPresenter. getAddressPresenter then returns that presenter to the parent, and it
 * returns null if called before setUpDagger has run.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.checkout.presenter.AddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import javax.inject.Inject;

/**
 * The address form of a Galririo shop's checkout.
 */
public class GalririoAddAddressToCheckoutFragmentV2 extends AddAddressToCheckoutFragment {

    /**
     * Set when setUpDagger injects this fragment through the component; null before that.
     */
    @Inject
    GalririoCreateAddressToCheckoutPresenter mCheckoutPresenter;

    /**
     * The address type is "select_billing" or "select_shipping"; the customer and the searched
     * place, when given, prefill the form.
     */
    public static GalririoAddAddressToCheckoutFragmentV2 newInstance(String addressType, UserModel customer,
                                                                 PlaceDetailModel placeDetail) {
        GalririoAddAddressToCheckoutFragmentV2 fragment = new GalririoAddAddressToCheckoutFragmentV2();
        fragment.setArguments(createArguments(addressType, customer, placeDetail));
        return fragment;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected AddressToCheckoutPresenter getAddressPresenter() {
        return mCheckoutPresenter;
    }
}
