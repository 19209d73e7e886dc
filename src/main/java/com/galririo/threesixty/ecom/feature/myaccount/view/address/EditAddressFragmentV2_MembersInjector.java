/*
 * Puts an EditAddressPresenter from the provider into the mEditPresenter field of an
 * EditAddressFragmentV2 during Dagger injection. It sets only that field, not the inherited
 * mPresenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFragmentV2_MembersInjector implements MembersInjector<EditAddressFragmentV2> {
    private final Provider<EditAddressPresenter> mEditPresenterProvider;

    public EditAddressFragmentV2_MembersInjector(Provider<EditAddressPresenter> mEditPresenterProvider) {
        this.mEditPresenterProvider = mEditPresenterProvider;
    }

    public static MembersInjector<EditAddressFragmentV2> create(Provider<EditAddressPresenter> mEditPresenterProvider) {
        return new EditAddressFragmentV2_MembersInjector(mEditPresenterProvider);
    }

    @Override
    public void injectMembers(EditAddressFragmentV2 instance) {
        // Each injection calls get() once more; whether that yields a new presenter depends on the
        // provider.
        injectMEditPresenter(instance, mEditPresenterProvider.get());
    }

    /**
     * Writes the field directly, with no null check.
     */
    public static void injectMEditPresenter(EditAddressFragmentV2 instance, EditAddressPresenter mEditPresenter) {
        instance.mEditPresenter = mEditPresenter;
    }
}
