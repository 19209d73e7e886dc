/*
 * Sets the two presenters of MagentoSignUpFragmentV2 through Dagger's MembersInjector contract.
 * The two providers are captured by create or the constructor. injectMembers then takes one value
 * from each provider and passes it to the static setters, the registration presenter first and the
 * checkout presenter second. The static setters only assign the fragment's fields, so they can
 * also be called directly with ready-made presenters. A provider's get runs on every injectMembers
 * call, so injecting the same fragment twice replaces both fields.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterAccountPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.RegisterToCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoSignUpFragmentV2_MembersInjector implements MembersInjector<MagentoSignUpFragmentV2> {
    private final Provider<RegisterAccountPresenter> mPresenterProvider;

    private final Provider<RegisterToCheckoutPresenter> mCheckoutPresenterProvider;

    public MagentoSignUpFragmentV2_MembersInjector(Provider<RegisterAccountPresenter> mPresenterProvider,
            Provider<RegisterToCheckoutPresenter> mCheckoutPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mCheckoutPresenterProvider = mCheckoutPresenterProvider;
    }

    public static MembersInjector<MagentoSignUpFragmentV2> create(Provider<RegisterAccountPresenter> mPresenterProvider,
            Provider<RegisterToCheckoutPresenter> mCheckoutPresenterProvider) {
        return new MagentoSignUpFragmentV2_MembersInjector(mPresenterProvider, mCheckoutPresenterProvider);
    }

    @Override
    public void injectMembers(MagentoSignUpFragmentV2 instance) {
        injectMPresenter(instance, mPresenterProvider.get());
        injectMCheckoutPresenter(instance, mCheckoutPresenterProvider.get());
    }

    public static void injectMPresenter(MagentoSignUpFragmentV2 instance, RegisterAccountPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMCheckoutPresenter(MagentoSignUpFragmentV2 instance,
            RegisterToCheckoutPresenter mCheckoutPresenter) {
        instance.mCheckoutPresenter = mCheckoutPresenter;
    }
}
