/*
 * Fills the sign-up fragment's presenter field for Dagger. The provider given at creation supplies
 * a presenter on each injectMembers call, and injectMPresenter writes it into the package-visible
 * field.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMSignUpFragment_MembersInjector implements MembersInjector<BCMSignUpFragment> {
    private final Provider<BCMRegisterPresenter> mPresenterProvider;

    public BCMSignUpFragment_MembersInjector(Provider<BCMRegisterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BCMSignUpFragment> create(Provider<BCMRegisterPresenter> mPresenterProvider) {
        return new BCMSignUpFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BCMSignUpFragment instance) {
        // Calls get on each injection, so sharing of the presenter depends on the provider's
        // scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(BCMSignUpFragment instance, BCMRegisterPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
