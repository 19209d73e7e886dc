/*
 * Places a MagentoWebPresenter into the package-visible mPresenter field of MagentoWebFragment.
 * injectMembers asks the provider for a presenter each time it runs and passes it to the static
 * injectMPresenter, a bare field write that callers can also use with a presenter they already
 * hold. The injector shares the fragment's package because the field is not public.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoWebFragment_MembersInjector implements MembersInjector<MagentoWebFragment> {
    private final Provider<MagentoWebPresenter> mPresenterProvider;

    public MagentoWebFragment_MembersInjector(Provider<MagentoWebPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MagentoWebFragment> create(Provider<MagentoWebPresenter> mPresenterProvider) {
        return new MagentoWebFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MagentoWebFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(MagentoWebFragment instance, MagentoWebPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
