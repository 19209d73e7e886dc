/*
 * Sets AccountManagerInfoFragment's mPresenter when the fragment is injected, taking the presenter
 * from a Provider. injectMembers calls get() on each injection, so whether the same presenter is
 * reused depends on how that provider is scoped.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.AccountManagerInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerInfoFragment_MembersInjector
        implements MembersInjector<AccountManagerInfoFragment> {
    private final Provider<AccountManagerInfoPresenter> mPresenterProvider;

    public AccountManagerInfoFragment_MembersInjector(
            Provider<AccountManagerInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AccountManagerInfoFragment> create(
            Provider<AccountManagerInfoPresenter> mPresenterProvider) {
        return new AccountManagerInfoFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AccountManagerInfoFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Static so that a presenter obtained elsewhere can also be assigned. It writes the
     * package-private field directly, which requires this class to be in the fragment's package.
     */
    public static void injectMPresenter(AccountManagerInfoFragment instance,
            AccountManagerInfoPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
