/*
 * Puts a CreateAddressPresenter from the provider into the mPresenter field of a
 * CreateAddressFragmentV2 when Dagger injects the fragment.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAddressFragmentV2_MembersInjector implements MembersInjector<CreateAddressFragmentV2> {
    private final Provider<CreateAddressPresenter> mPresenterProvider;

    public CreateAddressFragmentV2_MembersInjector(Provider<CreateAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CreateAddressFragmentV2> create(Provider<CreateAddressPresenter> mPresenterProvider) {
        return new CreateAddressFragmentV2_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CreateAddressFragmentV2 instance) {
        // Each injection calls get() once more, so whether fragments share a presenter depends on
        // the provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Being static, it can be called without an injector instance; it writes the field directly
     * and accepts null.
     */
    public static void injectMPresenter(CreateAddressFragmentV2 instance, CreateAddressPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
