/*
 * Fills a change-password fragment's presenter field under Dagger's MembersInjector contract.
 * create wraps a provider, and injectMembers calls its get once for each fragment passed in. The
 * static injectMChangePasswordPresenter does the field assignment by itself, so it can also be
 * called directly with a presenter obtained elsewhere.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
    private final Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider;

    public ChangePasswordFragment_MembersInjector(Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
        this.mChangePasswordPresenterProvider = mChangePasswordPresenterProvider;
    }

    public static MembersInjector<ChangePasswordFragment> create(Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
        return new ChangePasswordFragment_MembersInjector(mChangePasswordPresenterProvider);
    }

    @Override
    public void injectMembers(ChangePasswordFragment instance) {
        injectMChangePasswordPresenter(instance, mChangePasswordPresenterProvider.get());
    }

    public static void injectMChangePasswordPresenter(ChangePasswordFragment instance, ChangePasswordPresenter mChangePasswordPresenter) {
        instance.mChangePasswordPresenter = mChangePasswordPresenter;
    }
}
