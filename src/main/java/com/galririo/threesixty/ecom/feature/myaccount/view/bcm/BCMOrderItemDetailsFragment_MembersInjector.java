/*
 * Fills the order item details fragment's presenter field for Dagger. The provider given at
 * creation supplies a presenter on each injectMembers call, and injectMPresenter writes it into
 * the field.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMOrderItemDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMOrderItemDetailsFragment_MembersInjector implements MembersInjector<BCMOrderItemDetailsFragment> {
    private final Provider<BCMOrderItemDetailPresenter> mPresenterProvider;

    public BCMOrderItemDetailsFragment_MembersInjector(Provider<BCMOrderItemDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BCMOrderItemDetailsFragment> create(Provider<BCMOrderItemDetailPresenter> mPresenterProvider) {
        return new BCMOrderItemDetailsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BCMOrderItemDetailsFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(BCMOrderItemDetailsFragment instance, BCMOrderItemDetailPresenter mPresenter) {
        // Writes the field directly, so the fragment's mPresenter must stay visible within this
        // package and must not be made private.
        instance.mPresenter = mPresenter;
    }
}
