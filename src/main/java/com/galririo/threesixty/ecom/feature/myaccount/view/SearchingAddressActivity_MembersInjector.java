/*
 * Puts a SearchingAddressPresenter into the package-visible mPresenter field of
 * SearchingAddressActivity. injectMembers asks the provider for a presenter on each call and
 * passes it to the static injectMPresenter, which does the plain field write and can also be
 * called directly with an existing presenter. The injector has to sit in the activity's package
 * because the field is not public.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.SearchingAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchingAddressActivity_MembersInjector implements MembersInjector<SearchingAddressActivity> {
    private final Provider<SearchingAddressPresenter> mPresenterProvider;

    public SearchingAddressActivity_MembersInjector(Provider<SearchingAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchingAddressActivity> create(Provider<SearchingAddressPresenter> mPresenterProvider) {
        return new SearchingAddressActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchingAddressActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SearchingAddressActivity instance, SearchingAddressPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
