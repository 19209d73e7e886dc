/*
 * Gives the address-editing fragment its presenter. Each injectMembers call takes one instance
 * from the provider and assigns it through injectMPresenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PtsEditAddressFragment_MembersInjector implements MembersInjector<PtsEditAddressFragment> {
    private final Provider<PtsEditAddressPresenter> mPresenterProvider;

    public PtsEditAddressFragment_MembersInjector(Provider<PtsEditAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PtsEditAddressFragment> create(Provider<PtsEditAddressPresenter> mPresenterProvider) {
        return new PtsEditAddressFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PtsEditAddressFragment instance) {
        // The field is only set here, so the fragment's setView call has to run after this.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(PtsEditAddressFragment instance, PtsEditAddressPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
