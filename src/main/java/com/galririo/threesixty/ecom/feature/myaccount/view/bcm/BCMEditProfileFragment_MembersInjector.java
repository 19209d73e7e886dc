/*
 * Supplies the profile fragment's presenter by taking one instance from the provider on each
 * injectMembers call and assigning it to the fragment's package-visible field.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMEditProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMEditProfileFragment_MembersInjector implements MembersInjector<BCMEditProfileFragment> {
    /**
     * Asked once for each injectMembers call.
     */
    private final Provider<BCMEditProfilePresenter> mPresenterProvider;

    public BCMEditProfileFragment_MembersInjector(Provider<BCMEditProfilePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BCMEditProfileFragment> create(Provider<BCMEditProfilePresenter> mPresenterProvider) {
        return new BCMEditProfileFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BCMEditProfileFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Sets the field directly, with no null check.
     */
    public static void injectMPresenter(BCMEditProfileFragment instance, BCMEditProfilePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
