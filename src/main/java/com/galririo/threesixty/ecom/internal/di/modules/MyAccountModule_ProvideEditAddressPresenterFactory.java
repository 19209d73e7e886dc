/*
 * Creates an EditAddressPresenter by feeding MyAccountModule.provideEditAddressPresenter seven
 * BaseUseCase instances and two mappers. Each of the nine dependencies has its own provider, fixed
 * in the constructor and queried again on every get() call, with nothing cached between calls. The
 * static proxy method accepts already-built instances and skips the providers. A null presenter is
 * refused on both paths.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideEditAddressPresenterFactory implements Factory<EditAddressPresenter> {
  private final MyAccountModule module;

  /**
   * First of seven Provider<BaseUseCase> fields. Because they share one type, position alone
   * distinguishes them in the constructor, create() and the module call.
   */
  private final Provider<BaseUseCase> createAddressToCheckoutUseCaseProvider;

  private final Provider<BaseUseCase> getGeneralSettingsUseCaseProvider;

  private final Provider<BaseUseCase> getRegionListUseCaseProvider;

  private final Provider<BaseUseCase> getUserProfileUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  /**
   * Sixth use-case slot, placed after the user use case and before updateLSAddressUseCaseProvider.
   * Moving it elsewhere still type-checks but shifts which use case the presenter gets.
   */
  private final Provider<BaseUseCase> editAddressUseCaseProvider;

  private final Provider<BaseUseCase> updateLSAddressUseCaseProvider;

  /**
   * The mapper providers come last and have distinct types, so the compiler catches a swap between
   * them, unlike a swap between the use-case providers.
   */
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  /**
   * Assigns nine providers and the module without any checks. For example, exchanging
   * getUserProfileUseCaseProvider and getUserUseCaseProvider compiles, because both are
   * Provider<BaseUseCase>, but the presenter would receive the user use case as its fourth
   * argument and the profile use case as its fifth.
   */
  public MyAccountModule_ProvideEditAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> createAddressToCheckoutUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingsUseCaseProvider,
      Provider<BaseUseCase> getRegionListUseCaseProvider,
      Provider<BaseUseCase> getUserProfileUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> editAddressUseCaseProvider,
      Provider<BaseUseCase> updateLSAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    this.module = module;
    this.createAddressToCheckoutUseCaseProvider = createAddressToCheckoutUseCaseProvider;
    this.getGeneralSettingsUseCaseProvider = getGeneralSettingsUseCaseProvider;
    this.getRegionListUseCaseProvider = getRegionListUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.editAddressUseCaseProvider = editAddressUseCaseProvider;
    this.updateLSAddressUseCaseProvider = updateLSAddressUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  /**
   * Resolves nine providers left to right, from createAddressToCheckoutUseCaseProvider to
   * appModelDataMapperProvider. A provider that throws stops the remaining ones, and the module is
   * then never called. A null presenter becomes a NullPointerException with the message below.
   */
  @Override
  public EditAddressPresenter get() {
    return Preconditions.checkNotNull(
        module.provideEditAddressPresenter(createAddressToCheckoutUseCaseProvider.get(), getGeneralSettingsUseCaseProvider.get(), getRegionListUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getUserUseCaseProvider.get(), editAddressUseCaseProvider.get(), updateLSAddressUseCaseProvider.get(), userModelDataMapperProvider.get(), appModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, with the same ten parameters in the same order, so the
   * positional rule for the seven use-case providers holds here as well.
   */
  public static MyAccountModule_ProvideEditAddressPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> createAddressToCheckoutUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingsUseCaseProvider,
      Provider<BaseUseCase> getRegionListUseCaseProvider,
      Provider<BaseUseCase> getUserProfileUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> editAddressUseCaseProvider,
      Provider<BaseUseCase> updateLSAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new MyAccountModule_ProvideEditAddressPresenterFactory(module, createAddressToCheckoutUseCaseProvider, getGeneralSettingsUseCaseProvider, getRegionListUseCaseProvider, getUserProfileUseCaseProvider, getUserUseCaseProvider, editAddressUseCaseProvider, updateLSAddressUseCaseProvider, userModelDataMapperProvider, appModelDataMapperProvider);
  }

  /**
   * Passes nine instances the caller has already resolved straight to the module, in the same
   * order as get(), and applies the same null check.
   */
  public static EditAddressPresenter proxyProvideEditAddressPresenter(
      MyAccountModule instance,
      BaseUseCase createAddressToCheckoutUseCase,
      BaseUseCase getGeneralSettingsUseCase,
      BaseUseCase getRegionListUseCase,
      BaseUseCase getUserProfileUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase editAddressUseCase,
      BaseUseCase updateLSAddressUseCase,
      UserModelDataMapper userModelDataMapper,
      AppModelDataMapper appModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideEditAddressPresenter(createAddressToCheckoutUseCase, getGeneralSettingsUseCase, getRegionListUseCase, getUserProfileUseCase, getUserUseCase, editAddressUseCase, updateLSAddressUseCase, userModelDataMapper, appModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
