/*
 * Supplies the login fragment's presenter by taking one instance from the provider on each
 * injectMembers call and storing it in the fragment's package-visible field.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMLoginFragment_MembersInjector implements MembersInjector<BCMLoginFragment> {
    /**
     * Asked once for each injectMembers call.
     */
    private final Provider<BCMLoginPresenter> mLoginPresenterProvider;

    public BCMLoginFragment_MembersInjector(Provider<BCMLoginPresenter> mLoginPresenterProvider) {
        this.mLoginPresenterProvider = mLoginPresenterProvider;
    }

    public static MembersInjector<BCMLoginFragment> create(Provider<BCMLoginPresenter> mLoginPresenterProvider) {
        return new BCMLoginFragment_MembersInjector(mLoginPresenterProvider);
    }

    @Override
    public void injectMembers(BCMLoginFragment instance) {
        injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    }

    /**
     * Sets the presenter directly, with no null check.
     */
    public static void injectMLoginPresenter(BCMLoginFragment instance, BCMLoginPresenter mLoginPresenter) {
        instance.mLoginPresenter = mLoginPresenter;
    }
}
