/*
 * Sets TermsDialog's presenter through Dagger's MembersInjector contract. The provider is kept by
 * create or the constructor. Each injectMembers call takes a value from it and assigns that value
 * through the static injectMPresenter, which can also be called with a ready presenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.terms;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsDialog_MembersInjector implements MembersInjector<TermsDialog> {
    private final Provider<TermsPresenter> mPresenterProvider;

    public TermsDialog_MembersInjector(Provider<TermsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TermsDialog> create(Provider<TermsPresenter> mPresenterProvider) {
        return new TermsDialog_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TermsDialog instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(TermsDialog instance, TermsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
