/*
 * Fills the presenter field of a MagentoForgotPasswordFragmentV2: injectMembers asks the stored
 * provider for a presenter and hands it to the static injectMPresenter, which assigns the field
 * directly.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoForgotPasswordFragmentV2_MembersInjector implements MembersInjector<MagentoForgotPasswordFragmentV2> {
    private final Provider<MagentoForgotPasswordPresenter> mPresenterProvider;

    public MagentoForgotPasswordFragmentV2_MembersInjector(Provider<MagentoForgotPasswordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MagentoForgotPasswordFragmentV2> create(Provider<MagentoForgotPasswordPresenter> mPresenterProvider) {
        return new MagentoForgotPasswordFragmentV2_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MagentoForgotPasswordFragmentV2 instance) {
        // Each call asks the provider again, and whether that gives a new presenter or a shared
        // one is up to the provider passed to the constructor.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(MagentoForgotPasswordFragmentV2 instance, MagentoForgotPasswordPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
