/*
 * Dagger injects GalriRioLoginFragmentV3's presenter field through this class: create wraps the
 * provider, and injectMembers takes one LoginPresenter from it per call and hands it to
 * injectMLoginPresenter, which writes the package-private field directly.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalriRioLoginFragmentV3_MembersInjector implements MembersInjector<GalriRioLoginFragmentV3> {
    private final Provider<LoginPresenter> mLoginPresenterProvider;

    public GalriRioLoginFragmentV3_MembersInjector(Provider<LoginPresenter> mLoginPresenterProvider) {
        this.mLoginPresenterProvider = mLoginPresenterProvider;
    }

    public static MembersInjector<GalriRioLoginFragmentV3> create(Provider<LoginPresenter> mLoginPresenterProvider) {
        return new GalriRioLoginFragmentV3_MembersInjector(mLoginPresenterProvider);
    }

    @Override
    public void injectMembers(GalriRioLoginFragmentV3 instance) {
        // get() is called on every injection, so whether fragments share a presenter depends on
        // the provider's binding, not on this class.
        injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    }

    public static void injectMLoginPresenter(GalriRioLoginFragmentV3 instance, LoginPresenter mLoginPresenter) {
        instance.mLoginPresenter = mLoginPresenter;
    }
}
