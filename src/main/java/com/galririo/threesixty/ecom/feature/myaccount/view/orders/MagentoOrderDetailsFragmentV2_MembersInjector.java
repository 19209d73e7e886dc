/*
 * Gives a MagentoOrderDetailsFragmentV2 its order details presenter. The constructor or create
 * keeps a provider, and injectMembers takes a presenter from it and hands it to
 * injectOrderDetailsPresenter, which writes the package-visible field. The static setter also lets
 * a caller assign a presenter it already holds, without any provider.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoOrderDetailsFragmentV2_MembersInjector implements MembersInjector<MagentoOrderDetailsFragmentV2> {
    private final Provider<MyOrderDetailsPresenter> orderDetailsPresenterProvider;

    public MagentoOrderDetailsFragmentV2_MembersInjector(Provider<MyOrderDetailsPresenter> orderDetailsPresenterProvider) {
        this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
    }

    public static MembersInjector<MagentoOrderDetailsFragmentV2> create(Provider<MyOrderDetailsPresenter> orderDetailsPresenterProvider) {
        return new MagentoOrderDetailsFragmentV2_MembersInjector(orderDetailsPresenterProvider);
    }

    @Override
    public void injectMembers(MagentoOrderDetailsFragmentV2 instance) {
        // Nothing is checked: whatever the provider returns, null included, is written to the
        // field.
        injectOrderDetailsPresenter(instance, orderDetailsPresenterProvider.get());
    }

    public static void injectOrderDetailsPresenter(MagentoOrderDetailsFragmentV2 instance, MyOrderDetailsPresenter orderDetailsPresenter) {
        instance.orderDetailsPresenter = orderDetailsPresenter;
    }
}
