/*
 * Sets an account-details fragment's profile presenter from a Dagger Provider. injectMembers asks
 * the provider for a presenter on every call and passes it to the static
 * injectMMyProfilePresenter, which only assigns the field. Whether fragments share one presenter
 * therefore depends on how the provider is scoped.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
    private final Provider<ProfilePresenter> mMyProfilePresenterProvider;

    public AccountDetailsFragment_MembersInjector(Provider<ProfilePresenter> mMyProfilePresenterProvider) {
        this.mMyProfilePresenterProvider = mMyProfilePresenterProvider;
    }

    public static MembersInjector<AccountDetailsFragment> create(Provider<ProfilePresenter> mMyProfilePresenterProvider) {
        return new AccountDetailsFragment_MembersInjector(mMyProfilePresenterProvider);
    }

    @Override
    public void injectMembers(AccountDetailsFragment instance) {
        injectMMyProfilePresenter(instance, mMyProfilePresenterProvider.get());
    }

    public static void injectMMyProfilePresenter(AccountDetailsFragment instance, ProfilePresenter mMyProfilePresenter) {
        instance.mMyProfilePresenter = mMyProfilePresenter;
    }
}
