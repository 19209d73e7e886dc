/*
 * Builds the checkout address presenter named in this factory's type from seven dependencies: five
 * BaseUseCase providers and two mapper providers. Each get() asks every provider once, in the
 * parameter order of the module's provide method, and refuses a null presenter. The five use case
 * parameters and the two mappers appear in the same order as in the LS update address presenter
 * factory, without its edit and update address providers. The static proxy method makes the same
 * call with ready instances.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory implements Factory<MagentoCreateAddressToCheckoutPresenter> {
  private final MyAccountModule module;

  /**
   * The five use case providers share the type Provider<BaseUseCase>, so their meaning depends
   * only on position. Reordering them in the constructor or create still compiles but hands the
   * presenter the wrong use cases.
   */
  private final Provider<BaseUseCase> createAddressToCheckoutUseCaseProvider;

  private final Provider<BaseUseCase> getGeneralSettingsUseCaseProvider;

  private final Provider<BaseUseCase> getRegionListUseCaseProvider;

  private final Provider<BaseUseCase> getUserProfileUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  /**
   * The two mapper providers differ in type, so misplacing either one is a compile error.
   */
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  /**
   * Stores the module and the seven providers without resolving any of them.
   */
  public MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> createAddressToCheckoutUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingsUseCaseProvider,
      Provider<BaseUseCase> getRegionListUseCaseProvider,
      Provider<BaseUseCase> getUserProfileUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    this.module = module;
    this.createAddressToCheckoutUseCaseProvider = createAddressToCheckoutUseCaseProvider;
    this.getGeneralSettingsUseCaseProvider = getGeneralSettingsUseCaseProvider;
    this.getRegionListUseCaseProvider = getRegionListUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  @Override
  public MagentoCreateAddressToCheckoutPresenter get() {
    // Every call performs seven provider lookups, left to right, before the module builds the
    // presenter. A null return causes checkNotNull to throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideMagentoCreateAddressToCheckoutPresenter(createAddressToCheckoutUseCaseProvider.get(), getGeneralSettingsUseCaseProvider.get(), getRegionListUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getUserUseCaseProvider.get(), userModelDataMapperProvider.get(), appModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; the same positional rule for the use case providers
   * applies.
   */
  public static MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> createAddressToCheckoutUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingsUseCaseProvider,
      Provider<BaseUseCase> getRegionListUseCaseProvider,
      Provider<BaseUseCase> getUserProfileUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory(module, createAddressToCheckoutUseCaseProvider, getGeneralSettingsUseCaseProvider, getRegionListUseCaseProvider, getUserProfileUseCaseProvider, getUserUseCaseProvider, userModelDataMapperProvider, appModelDataMapperProvider);
  }

  /**
   * Calls the module with instances the caller already has, in the same order and under the same
   * non-null rule as get().
   */
  public static MagentoCreateAddressToCheckoutPresenter proxyProvideMagentoCreateAddressToCheckoutPresenter(
      MyAccountModule instance,
      BaseUseCase createAddressToCheckoutUseCase,
      BaseUseCase getGeneralSettingsUseCase,
      BaseUseCase getRegionListUseCase,
      BaseUseCase getUserProfileUseCase,
      BaseUseCase getUserUseCase,
      UserModelDataMapper userModelDataMapper,
      AppModelDataMapper appModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideMagentoCreateAddressToCheckoutPresenter(createAddressToCheckoutUseCase, getGeneralSettingsUseCase, getRegionListUseCase, getUserProfileUseCase, getUserUseCase, userModelDataMapper, appModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
