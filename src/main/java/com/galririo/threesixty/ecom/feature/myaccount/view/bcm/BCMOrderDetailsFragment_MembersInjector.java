/*
 * Fills the order details fragment's presenter field for Dagger. The provider given at creation is
 * asked for a presenter on each injectMembers call, and the static injectMPresenter writes it
 * straight into the fragment's package-visible field.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMOrderDetailsFragment_MembersInjector implements MembersInjector<BCMOrderDetailsFragment> {
    private final Provider<MyOrderDetailsPresenter> mPresenterProvider;

    public BCMOrderDetailsFragment_MembersInjector(Provider<MyOrderDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BCMOrderDetailsFragment> create(Provider<MyOrderDetailsPresenter> mPresenterProvider) {
        return new BCMOrderDetailsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BCMOrderDetailsFragment instance) {
        // Calls get on each injection, so whether fragments share one presenter depends on how the
        // provider is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(BCMOrderDetailsFragment instance, MyOrderDetailsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
