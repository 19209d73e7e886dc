/*
 * Magento shop's version of the checkout add-address form. newInstance builds the argument bundle
 * with the parent's createArguments, and setUpDagger has the ShoppingCartComponent fill
 * mCheckoutPresenter. getAddressPresenter returns that presenter to the parent, and it returns
 * null if called before setUpDagger.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.checkout.presenter.AddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import javax.inject.Inject;

/**
 * The address form of a Magento shop's checkout.
 */
public class MagentoAddAddressToCheckoutFragmentV2 extends AddAddressToCheckoutFragment {

    /**
     * Set when the component injects this fragment in setUpDagger.
     */
    @Inject
    MagentoCreateAddressToCheckoutPresenter mCheckoutPresenter;

    /**
     * The address type is "select_billing" or "select_shipping"; the customer and the searched
     * place, when given, prefill the form.
     */
    public static MagentoAddAddressToCheckoutFragmentV2 newInstance(String addressType, UserModel customer,
                                                                 PlaceDetailModel placeDetail) {
        MagentoAddAddressToCheckoutFragmentV2 fragment = new MagentoAddAddressToCheckoutFragmentV2();
        // The parent builds the bundle, so the argument layout matches the Galririo form's.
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
