/*
 * Fills the address fragment's presenter field for Dagger. The provider given at creation supplies
 * a presenter on each injectMembers call, and the static injectMPresenter writes it straight into
 * the field.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMCreateAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMUpdateAddressFragment_MembersInjector implements MembersInjector<BCMUpdateAddressFragment> {
    private final Provider<BCMCreateAddressPresenter> mPresenterProvider;

    public BCMUpdateAddressFragment_MembersInjector(Provider<BCMCreateAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BCMUpdateAddressFragment> create(Provider<BCMCreateAddressPresenter> mPresenterProvider) {
        return new BCMUpdateAddressFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BCMUpdateAddressFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(BCMUpdateAddressFragment instance, BCMCreateAddressPresenter mPresenter) {
        // Writes the field directly, so the fragment's mPresenter must stay visible within this
        // package.
        instance.mPresenter = mPresenter;
    }
}
