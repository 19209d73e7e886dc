/*
 * Dagger members injector that sets the activity's mPresenter field from a Provider of
 * BCMSelectDataForAddressPresenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectDataForAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMSelectCountryForAddressActivity_MembersInjector implements MembersInjector<BCMSelectCountryForAddressActivity> {
    /**
     * Asked once per injectMembers call; whether it returns a new presenter or a shared one
     * depends on how the binding is scoped.
     */
    private final Provider<BCMSelectDataForAddressPresenter> mPresenterProvider;

    public BCMSelectCountryForAddressActivity_MembersInjector(Provider<BCMSelectDataForAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BCMSelectCountryForAddressActivity> create(Provider<BCMSelectDataForAddressPresenter> mPresenterProvider) {
        return new BCMSelectCountryForAddressActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BCMSelectCountryForAddressActivity instance) {
        // This injector leaves mPresenter unset until this call runs on an existing activity.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(BCMSelectCountryForAddressActivity instance, BCMSelectDataForAddressPresenter mPresenter) {
        // A direct field write, so mPresenter cannot be private in the activity.
        instance.mPresenter = mPresenter;
    }
}
