/*
 * Sets the MagentoOrderListPresenter of a MagentoOrderListFragment: injectMembers gets one from
 * the provider kept by the constructor and passes it to injectMPresenter, a static setter that
 * assigns the field directly.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoOrderListFragment_MembersInjector implements MembersInjector<MagentoOrderListFragment> {
    private final Provider<MagentoOrderListPresenter> mPresenterProvider;

    public MagentoOrderListFragment_MembersInjector(Provider<MagentoOrderListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MagentoOrderListFragment> create(Provider<MagentoOrderListPresenter> mPresenterProvider) {
        return new MagentoOrderListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MagentoOrderListFragment instance) {
        // No presenter is fetched until injectMembers runs, so the field stays unset until then.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(MagentoOrderListFragment instance, MagentoOrderListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
