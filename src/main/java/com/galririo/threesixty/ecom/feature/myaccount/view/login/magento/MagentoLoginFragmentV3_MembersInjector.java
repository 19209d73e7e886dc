/*
 * Sets the LoginPresenter field of a MagentoLoginFragmentV3. injectMembers takes one presenter
 * from the provider given at construction and passes it to the static injectMLoginPresenter, which
 * assigns the field directly, so that field must stay visible to this package.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoLoginFragmentV3_MembersInjector implements MembersInjector<MagentoLoginFragmentV3> {
    private final Provider<LoginPresenter> mLoginPresenterProvider;

    public MagentoLoginFragmentV3_MembersInjector(Provider<LoginPresenter> mLoginPresenterProvider) {
        this.mLoginPresenterProvider = mLoginPresenterProvider;
    }

    public static MembersInjector<MagentoLoginFragmentV3> create(Provider<LoginPresenter> mLoginPresenterProvider) {
        return new MagentoLoginFragmentV3_MembersInjector(mLoginPresenterProvider);
    }

    @Override
    public void injectMembers(MagentoLoginFragmentV3 instance) {
        // The provider is asked again on each call, and what it hands back is up to the provider.
        injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    }

    public static void injectMLoginPresenter(MagentoLoginFragmentV3 instance, LoginPresenter mLoginPresenter) {
        instance.mLoginPresenter = mLoginPresenter;
    }
}
