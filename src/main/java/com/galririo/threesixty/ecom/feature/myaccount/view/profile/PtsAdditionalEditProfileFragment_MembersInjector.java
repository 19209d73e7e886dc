/*
 * Gives a PtsAdditionalEditProfileFragment its edit-profile presenter. The provider passed to
 * create or to the constructor is stored and asked for a presenter on every injectMembers call.
 * The static injectMPresenter does only the field assignment, so a presenter can also be set
 * without a provider.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PtsAdditionalEditProfileFragment_MembersInjector implements MembersInjector<PtsAdditionalEditProfileFragment> {
    private final Provider<PtsEditProfilePresenter> mPresenterProvider;

    public PtsAdditionalEditProfileFragment_MembersInjector(Provider<PtsEditProfilePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PtsAdditionalEditProfileFragment> create(Provider<PtsEditProfilePresenter> mPresenterProvider) {
        return new PtsAdditionalEditProfileFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PtsAdditionalEditProfileFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(PtsAdditionalEditProfileFragment instance, PtsEditProfilePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
