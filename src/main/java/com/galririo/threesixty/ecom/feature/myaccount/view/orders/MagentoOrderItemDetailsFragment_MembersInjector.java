/*
 * Fills the presenter field of a MagentoOrderItemDetailsFragment by reading one presenter from the
 * stored provider in injectMembers and assigning it through the static injectMPresenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderItemDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoOrderItemDetailsFragment_MembersInjector implements MembersInjector<MagentoOrderItemDetailsFragment> {
    private final Provider<MagentoOrderItemDetailPresenter> mPresenterProvider;

    public MagentoOrderItemDetailsFragment_MembersInjector(Provider<MagentoOrderItemDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MagentoOrderItemDetailsFragment> create(Provider<MagentoOrderItemDetailPresenter> mPresenterProvider) {
        return new MagentoOrderItemDetailsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MagentoOrderItemDetailsFragment instance) {
        // Calling injectMembers twice asks the provider twice and overwrites the field with the
        // second answer.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(MagentoOrderItemDetailsFragment instance, MagentoOrderItemDetailPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
