/*
 * Supplies a BCMForgotPasswordFragment with its presenter: injectMembers takes one instance from
 * the provider and hands it to injectMPresenter, which writes the instance's package-visible
 * field.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.BCMForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMForgotPasswordFragment_MembersInjector implements MembersInjector<BCMForgotPasswordFragment> {
    /**
     * Asked once for each injectMembers call; the provider decides whether instances are shared.
     */
    private final Provider<BCMForgotPasswordPresenter> mPresenterProvider;

    public BCMForgotPasswordFragment_MembersInjector(Provider<BCMForgotPasswordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BCMForgotPasswordFragment> create(Provider<BCMForgotPasswordPresenter> mPresenterProvider) {
        return new BCMForgotPasswordFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BCMForgotPasswordFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Usable on its own to set a presenter without a provider; a null argument is stored as is.
     */
    public static void injectMPresenter(BCMForgotPasswordFragment instance, BCMForgotPasswordPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
