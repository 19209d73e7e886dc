/*
 * Assembles a CreateAddressPresenter by passing six BaseUseCase instances and two mappers to
 * MyAccountModule.provideCreateAddressPresenter. Each dependency comes from its own provider,
 * captured at construction and resolved anew on every get(), with no caching in between. The
 * static proxy method does the same work with instances the caller already holds. A null presenter
 * is refused on either path.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideCreateAddressPresenterFactory implements Factory<CreateAddressPresenter> {
  /**
   * Module whose provideCreateAddressPresenter is invoked on each get().
   */
  private final MyAccountModule module;

  /**
   * The next five fields share this Provider<BaseUseCase> type, so the only thing that separates
   * the six use cases is their position in the constructor, create() and the module call.
   */
  private final Provider<BaseUseCase> createAddressUseCaseProvider;

  private final Provider<BaseUseCase> getGeneralSettingsUseCaseProvider;

  private final Provider<BaseUseCase> getRegionListUseCaseProvider;

  private final Provider<BaseUseCase> getUserProfileUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  /**
   * Sixth and last BaseUseCase provider. Its place directly before the two mappers must match the
   * module's parameter list.
   */
  private final Provider<BaseUseCase> updateLSAddressUseCaseProvider;

  /**
   * The two mapper providers have distinct types, so a mix-up between them would fail to compile,
   * unlike one among the use-case providers.
   */
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  /**
   * Assigns all nine values without checking them. For example, passing
   * getRegionListUseCaseProvider in the slot of getGeneralSettingsUseCaseProvider compiles, since
   * both are Provider<BaseUseCase>, but the presenter would then get the region-list use case as
   * its second argument.
   */
  public MyAccountModule_ProvideCreateAddressPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> createAddressUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingsUseCaseProvider,
      Provider<BaseUseCase> getRegionListUseCaseProvider,
      Provider<BaseUseCase> getUserProfileUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> updateLSAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    this.module = module;
    this.createAddressUseCaseProvider = createAddressUseCaseProvider;
    this.getGeneralSettingsUseCaseProvider = getGeneralSettingsUseCaseProvider;
    this.getRegionListUseCaseProvider = getRegionListUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateLSAddressUseCaseProvider = updateLSAddressUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  /**
   * Evaluates the providers left to right, from createAddressUseCaseProvider through
   * appModelDataMapperProvider, eight calls in all. If any of them throws, the remaining providers
   * and the module call are skipped. A null presenter is turned into a NullPointerException with
   * the message below.
   */
  @Override
  public CreateAddressPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCreateAddressPresenter(createAddressUseCaseProvider.get(), getGeneralSettingsUseCaseProvider.get(), getRegionListUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getUserUseCaseProvider.get(), updateLSAddressUseCaseProvider.get(), userModelDataMapperProvider.get(), appModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. It takes the same nine arguments in the same order, so
   * the positional rule for the BaseUseCase providers applies here too.
   */
  public static MyAccountModule_ProvideCreateAddressPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> createAddressUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingsUseCaseProvider,
      Provider<BaseUseCase> getRegionListUseCaseProvider,
      Provider<BaseUseCase> getUserProfileUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> updateLSAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new MyAccountModule_ProvideCreateAddressPresenterFactory(module, createAddressUseCaseProvider, getGeneralSettingsUseCaseProvider, getRegionListUseCaseProvider, getUserProfileUseCaseProvider, getUserUseCaseProvider, updateLSAddressUseCaseProvider, userModelDataMapperProvider, appModelDataMapperProvider);
  }

  /**
   * Calls the module with eight instances the caller has already resolved, in the same order as
   * get(), and applies the same null check.
   */
  public static CreateAddressPresenter proxyProvideCreateAddressPresenter(
      MyAccountModule instance,
      BaseUseCase createAddressUseCase,
      BaseUseCase getGeneralSettingsUseCase,
      BaseUseCase getRegionListUseCase,
      BaseUseCase getUserProfileUseCase,
      BaseUseCase getUserUseCase,
      BaseUseCase updateLSAddressUseCase,
      UserModelDataMapper userModelDataMapper,
      AppModelDataMapper appModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideCreateAddressPresenter(createAddressUseCase, getGeneralSettingsUseCase, getRegionListUseCase, getUserProfileUseCase, getUserUseCase, updateLSAddressUseCase, userModelDataMapper, appModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
