/*
 * Supplies the address fragment's presenter: each injectMembers call takes one instance from the
 * provider and assigns it straight to the fragment's package-visible field.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMCreateAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMCreateAddressFragment_MembersInjector implements MembersInjector<BCMCreateAddressFragment> {
    /**
     * Asked once per injectMembers call, so the provider's scope decides whether fragments share a
     * presenter.
     */
    private final Provider<BCMCreateAddressPresenter> mPresenterProvider;

    public BCMCreateAddressFragment_MembersInjector(Provider<BCMCreateAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BCMCreateAddressFragment> create(Provider<BCMCreateAddressPresenter> mPresenterProvider) {
        return new BCMCreateAddressFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BCMCreateAddressFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Lets a caller set the presenter directly without a provider; it does no null check.
     */
    public static void injectMPresenter(BCMCreateAddressFragment instance, BCMCreateAddressPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
