/*
 * Injects a FacebookWebLoginPresenter into LightSpeedSocialWebLoginFragment's package-visible
 * mPresenter field. Every injectMembers call obtains a presenter from the provider and passes it
 * to the static injectMPresenter, a bare assignment that also works with a presenter the caller
 * already holds. The injector must sit in the fragment's package because the field is not public.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.FacebookWebLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightSpeedSocialWebLoginFragment_MembersInjector implements MembersInjector<LightSpeedSocialWebLoginFragment> {
    private final Provider<FacebookWebLoginPresenter> mPresenterProvider;

    public LightSpeedSocialWebLoginFragment_MembersInjector(Provider<FacebookWebLoginPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LightSpeedSocialWebLoginFragment> create(Provider<FacebookWebLoginPresenter> mPresenterProvider) {
        return new LightSpeedSocialWebLoginFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LightSpeedSocialWebLoginFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(LightSpeedSocialWebLoginFragment instance, FacebookWebLoginPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
