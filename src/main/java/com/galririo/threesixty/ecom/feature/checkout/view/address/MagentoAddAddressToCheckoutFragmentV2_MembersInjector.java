/*
 * Fills MagentoAddAddressToCheckoutFragmentV2's mCheckoutPresenter: the injector keeps a Provider,
 * and injectMembers takes a presenter from it and passes it to the static
 * injectMCheckoutPresenter, which sets the field.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagentoAddAddressToCheckoutFragmentV2_MembersInjector implements MembersInjector<MagentoAddAddressToCheckoutFragmentV2> {
  private final Provider<MagentoCreateAddressToCheckoutPresenter> mCheckoutPresenterProvider;

  public MagentoAddAddressToCheckoutFragmentV2_MembersInjector(
      Provider<MagentoCreateAddressToCheckoutPresenter> mCheckoutPresenterProvider) {
    this.mCheckoutPresenterProvider = mCheckoutPresenterProvider;
  }

  public static MembersInjector<MagentoAddAddressToCheckoutFragmentV2> create(
      Provider<MagentoCreateAddressToCheckoutPresenter> mCheckoutPresenterProvider) {
    return new MagentoAddAddressToCheckoutFragmentV2_MembersInjector(mCheckoutPresenterProvider);
  }

  @Override
  public void injectMembers(MagentoAddAddressToCheckoutFragmentV2 instance) {
    // Calls get() again on every injection, so a fragment that is injected again receives whatever
    // the provider's scope yields.
    injectMCheckoutPresenter(instance, mCheckoutPresenterProvider.get());
  }

  public static void injectMCheckoutPresenter(MagentoAddAddressToCheckoutFragmentV2 instance, MagentoCreateAddressToCheckoutPresenter mCheckoutPresenter) {
    // This is a direct field write, so mCheckoutPresenter must not be private.
    instance.mCheckoutPresenter = mCheckoutPresenter;
  }
}
