/*
 * Gives the shipping/billing fragment its presenter. injectMembers takes one instance from the
 * provider each time it is called and writes it into mShippingBillingPresenter through the static
 * helper.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingBillingFragment_MembersInjector implements MembersInjector<ShippingBillingFragment> {
    private final Provider<ShippingBillingPresenter> mShippingBillingPresenterProvider;

    public ShippingBillingFragment_MembersInjector(Provider<ShippingBillingPresenter> mShippingBillingPresenterProvider) {
        this.mShippingBillingPresenterProvider = mShippingBillingPresenterProvider;
    }

    public static MembersInjector<ShippingBillingFragment> create(Provider<ShippingBillingPresenter> mShippingBillingPresenterProvider) {
        return new ShippingBillingFragment_MembersInjector(mShippingBillingPresenterProvider);
    }

    @Override
    public void injectMembers(ShippingBillingFragment instance) {
        // A new get() happens per call, so sharing between fragments follows the provider's scope.
        injectMShippingBillingPresenter(instance, mShippingBillingPresenterProvider.get());
    }

    public static void injectMShippingBillingPresenter(ShippingBillingFragment instance, ShippingBillingPresenter mShippingBillingPresenter) {
        // This assigns the field directly, so it must remain accessible from this package.
        instance.mShippingBillingPresenter = mShippingBillingPresenter;
    }
}
