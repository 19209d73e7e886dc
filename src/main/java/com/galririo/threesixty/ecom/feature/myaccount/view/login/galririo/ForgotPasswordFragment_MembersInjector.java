/*
 * Dagger members injector for ForgotPasswordFragment. Each injectMembers call asks the provider
 * for a ForgotPasswordPresenter and writes it into the fragment's mPresenter field.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
    private final Provider<ForgotPasswordPresenter> mPresenterProvider;

    public ForgotPasswordFragment_MembersInjector(Provider<ForgotPasswordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ForgotPasswordFragment> create(Provider<ForgotPasswordPresenter> mPresenterProvider) {
        return new ForgotPasswordFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordFragment instance) {
        // The provider's binding decides whether each call gets a new presenter or a shared one.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Static, so this injection step can be called without an injector instance.
     */
    public static void injectMPresenter(ForgotPasswordFragment instance, ForgotPasswordPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
