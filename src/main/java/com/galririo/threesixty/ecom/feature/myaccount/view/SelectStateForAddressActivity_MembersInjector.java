/*
 * Writes a SelectDataForAddressPresenter, the same presenter type the country picker gets, into
 * SelectStateForAddressActivity's package-visible mPresenter field. injectMembers takes one from
 * the provider on each call and delegates to the static injectMPresenter, which is a bare
 * assignment and can be called directly. The injector lives in the activity's package because the
 * field is not public.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStateForAddressActivity_MembersInjector implements MembersInjector<SelectStateForAddressActivity> {
    private final Provider<SelectDataForAddressPresenter> mPresenterProvider;

    public SelectStateForAddressActivity_MembersInjector(Provider<SelectDataForAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SelectStateForAddressActivity> create(Provider<SelectDataForAddressPresenter> mPresenterProvider) {
        return new SelectStateForAddressActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SelectStateForAddressActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SelectStateForAddressActivity instance, SelectDataForAddressPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
