/*
 * Sets the DeleteAddressPresenter field of an EditAddressFragment during Dagger injection; this
 * injector fills that one field only.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.DeleteAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFragment_MembersInjector implements MembersInjector<EditAddressFragment> {
    private final Provider<DeleteAddressPresenter> mDeleteAddressPresenterProvider;

    public EditAddressFragment_MembersInjector(Provider<DeleteAddressPresenter> mDeleteAddressPresenterProvider) {
        this.mDeleteAddressPresenterProvider = mDeleteAddressPresenterProvider;
    }

    public static MembersInjector<EditAddressFragment> create(Provider<DeleteAddressPresenter> mDeleteAddressPresenterProvider) {
        return new EditAddressFragment_MembersInjector(mDeleteAddressPresenterProvider);
    }

    @Override
    public void injectMembers(EditAddressFragment instance) {
        // The provider is asked once per injectMembers call, so injecting the same fragment twice
        // replaces the presenter with whatever the provider returns next.
        injectMDeleteAddressPresenter(instance, mDeleteAddressPresenterProvider.get());
    }

    /**
     * Being static, it assigns the field directly, null included.
     */
    public static void injectMDeleteAddressPresenter(EditAddressFragment instance, DeleteAddressPresenter mDeleteAddressPresenter) {
        instance.mDeleteAddressPresenter = mDeleteAddressPresenter;
    }
}
