/*
 * Injects a MagentoSocialWebLoginPresenter into the package-visible mPresenter field of
 * MagentoSocialWebLoginFragment. injectMembers asks the provider for a presenter on each call and
 * forwards it to the static injectMPresenter, which only assigns the field and can also be called
 * directly. The injector shares the fragment's package because the field is not public.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoSocialWebLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoSocialWebLoginFragment_MembersInjector implements MembersInjector<MagentoSocialWebLoginFragment> {
    private final Provider<MagentoSocialWebLoginPresenter> mPresenterProvider;

    public MagentoSocialWebLoginFragment_MembersInjector(Provider<MagentoSocialWebLoginPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MagentoSocialWebLoginFragment> create(Provider<MagentoSocialWebLoginPresenter> mPresenterProvider) {
        return new MagentoSocialWebLoginFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MagentoSocialWebLoginFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(MagentoSocialWebLoginFragment instance, MagentoSocialWebLoginPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
