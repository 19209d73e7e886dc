/*
 * Puts a presenter into an address-creation fragment. Each injectMembers call takes one instance
 * from the provider and writes it straight into the fragment's field through injectMPresenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsCreateAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PtsCreateAddressFragment_MembersInjector implements MembersInjector<PtsCreateAddressFragment> {
    private final Provider<PtsCreateAddressPresenter> mPresenterProvider;

    public PtsCreateAddressFragment_MembersInjector(Provider<PtsCreateAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PtsCreateAddressFragment> create(Provider<PtsCreateAddressPresenter> mPresenterProvider) {
        return new PtsCreateAddressFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PtsCreateAddressFragment instance) {
        // get() is called once per injection, so whether two fragments share a presenter depends
        // on how the provider is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(PtsCreateAddressFragment instance, PtsCreateAddressPresenter mPresenter) {
        // This is a direct field write, so mPresenter must stay visible to this package.
        instance.mPresenter = mPresenter;
    }
}
