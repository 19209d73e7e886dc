/*
 * Dagger injects the forgot-password presenter into LightSpeedInAppForgotPasswordFragment through
 * this class: create wraps the provider, injectMembers takes one MagentoForgotPasswordPresenter
 * per call, and injectMPresenter writes it straight into the package-private field.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightSpeedInAppForgotPasswordFragment_MembersInjector implements MembersInjector<LightSpeedInAppForgotPasswordFragment> {
    private final Provider<MagentoForgotPasswordPresenter> mPresenterProvider;

    public LightSpeedInAppForgotPasswordFragment_MembersInjector(Provider<MagentoForgotPasswordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LightSpeedInAppForgotPasswordFragment> create(Provider<MagentoForgotPasswordPresenter> mPresenterProvider) {
        return new LightSpeedInAppForgotPasswordFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LightSpeedInAppForgotPasswordFragment instance) {
        // The fragment attaches itself with setView only later, in initDefaultData, so the
        // presenter has no view until then.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(LightSpeedInAppForgotPasswordFragment instance, MagentoForgotPasswordPresenter mPresenter) {
        // Direct assignment works because the field is package-private and this class shares its
        // package.
        instance.mPresenter = mPresenter;
    }
}
