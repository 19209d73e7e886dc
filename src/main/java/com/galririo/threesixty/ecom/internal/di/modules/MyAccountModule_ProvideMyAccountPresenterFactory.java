/*
 * Creates a MyAccountPresenter by resolving six providers and passing the results to
 * MyAccountModule.provideMyAccountPresenter. The six are four BaseUseCase values and two mappers.
 * The fields hold providers, not values, so get fetches fresh dependencies every time it runs. The
 * static proxy method offers the same construction from caller-supplied objects. Both paths reject
 * a null module result with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideMyAccountPresenterFactory implements Factory<MyAccountPresenter> {
  private final MyAccountModule module;

  /**
   * First of four BaseUseCase providers; since they share a type, only argument position decides
   * which use case fills which slot in the module call.
   */
  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> logOutUserUseCaseProvider;

  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  /**
   * Last in every signature, after the two mappers, so it is not grouped with the other use cases;
   * the same position must be kept in the constructor, create, get and the proxy method.
   */
  private final Provider<BaseUseCase> bcmGetLoggedInUserUseCaseProvider;

  public MyAccountModule_ProvideMyAccountPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> logOutUserUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<BaseUseCase> bcmGetLoggedInUserUseCaseProvider) {
    this.module = module;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.logOutUserUseCaseProvider = logOutUserUseCaseProvider;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.generalSettingModelDataMapperProvider = generalSettingModelDataMapperProvider;
    this.bcmGetLoggedInUserUseCaseProvider = bcmGetLoggedInUserUseCaseProvider;
  }

  /**
   * Resolves the providers in the order getUser, logOutUser, getGeneralSetting, user mapper,
   * general-setting mapper, bcmGetLoggedInUser. An exception from any provider stops the call
   * before the module is reached. Example: passing bcmGetLoggedInUser where getUser belongs would
   * compile but hand the module the wrong use case.
   */
  @Override
  public MyAccountPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMyAccountPresenter(getUserUseCaseProvider.get(), logOutUserUseCaseProvider.get(), getGeneralSettingUseCaseProvider.get(), userModelDataMapperProvider.get(), generalSettingModelDataMapperProvider.get(), bcmGetLoggedInUserUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it forwards all seven arguments positionally.
   */
  public static MyAccountModule_ProvideMyAccountPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> logOutUserUseCaseProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider,
      Provider<BaseUseCase> bcmGetLoggedInUserUseCaseProvider) {
    return new MyAccountModule_ProvideMyAccountPresenterFactory(module, getUserUseCaseProvider, logOutUserUseCaseProvider, getGeneralSettingUseCaseProvider, userModelDataMapperProvider, generalSettingModelDataMapperProvider, bcmGetLoggedInUserUseCaseProvider);
  }

  /**
   * Same construction and null check as get, using instances the caller supplies instead of
   * providers.
   */
  public static MyAccountPresenter proxyProvideMyAccountPresenter(
      MyAccountModule instance,
      BaseUseCase getUserUseCase,
      BaseUseCase logOutUserUseCase,
      BaseUseCase getGeneralSettingUseCase,
      UserModelDataMapper userModelDataMapper,
      GeneralSettingModelDataMapper generalSettingModelDataMapper,
      BaseUseCase bcmGetLoggedInUserUseCase) {
    return Preconditions.checkNotNull(
        instance.provideMyAccountPresenter(getUserUseCase, logOutUserUseCase, getGeneralSettingUseCase, userModelDataMapper, generalSettingModelDataMapper, bcmGetLoggedInUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
