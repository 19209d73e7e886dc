/*
 * Dagger members injector that fills the activity's mPresenter field from a Provider of
 * BCMSelectDataForAddressPresenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectDataForAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMSelectStateForAddressActivity_MembersInjector implements MembersInjector<BCMSelectStateForAddressActivity> {
    /**
     * Called once per injectMembers call; the binding's scope decides whether each call yields a
     * new presenter or a shared one.
     */
    private final Provider<BCMSelectDataForAddressPresenter> mPresenterProvider;

    public BCMSelectStateForAddressActivity_MembersInjector(Provider<BCMSelectDataForAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BCMSelectStateForAddressActivity> create(Provider<BCMSelectDataForAddressPresenter> mPresenterProvider) {
        return new BCMSelectStateForAddressActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BCMSelectStateForAddressActivity instance) {
        // Runs on an activity that already exists, so mPresenter stays unset by this injector
        // until then.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(BCMSelectStateForAddressActivity instance, BCMSelectDataForAddressPresenter mPresenter) {
        // Writes the field directly, so mPresenter cannot be private in the activity.
        instance.mPresenter = mPresenter;
    }
}
