/*
 * Writes a SelectDataForAddressPresenter into the package-visible mPresenter field of
 * SelectCountryForAddressActivity. Each injectMembers call takes a presenter from the provider and
 * hands it to the static injectMPresenter, which only assigns the field and can be used on its own
 * with a presenter already in hand. The injector shares the activity's package because the field
 * is not public.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCountryForAddressActivity_MembersInjector implements MembersInjector<SelectCountryForAddressActivity> {
    private final Provider<SelectDataForAddressPresenter> mPresenterProvider;

    public SelectCountryForAddressActivity_MembersInjector(Provider<SelectDataForAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SelectCountryForAddressActivity> create(Provider<SelectDataForAddressPresenter> mPresenterProvider) {
        return new SelectCountryForAddressActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SelectCountryForAddressActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SelectCountryForAddressActivity instance, SelectDataForAddressPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
