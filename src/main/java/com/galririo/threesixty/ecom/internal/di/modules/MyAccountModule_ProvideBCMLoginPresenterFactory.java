/*
 * Produces a BCMLoginPresenter by handing MyAccountModule.provideBCMLoginPresenter a
 * UserModelDataMapper followed by twelve BaseUseCase instances, each drawn from its own provider.
 * The twelve use case providers share one type, so only their position ties each one to the
 * matching module parameter. The constructor, create, get and the proxy method all keep the same
 * order, with the mapper first and the BCM login use case last. Each get() asks every provider
 * again and calls the module once, refusing a null presenter with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMLoginPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideBCMLoginPresenterFactory implements Factory<BCMLoginPresenter> {
  private final MyAccountModule module;

  /**
   * The only dependency that is not a use case, and the first argument of the module call.
   */
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * From here on every field has the same Provider<BaseUseCase> type. Swapping two of them would
   * still compile but would hand the presenter the wrong use case, so the field order must follow
   * the module's parameter order.
   */
  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;

  private final Provider<BaseUseCase> loginUserUseCaseProvider;

  private final Provider<BaseUseCase> registerUserUseCaseProvider;

  private final Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider;

  private final Provider<BaseUseCase> payPalAuthUseCaseProvider;

  private final Provider<BaseUseCase> registerWithSocialNetworkUserUseCaseProvider;

  private final Provider<BaseUseCase> loadSaveAddressUseCaseProvider;

  private final Provider<BaseUseCase> loginUserV2UseCaseProvider;

  private final Provider<BaseUseCase> lsFacebookLoginUserUseCaseProvider;

  private final Provider<BaseUseCase> lsGetSocialSettingUseCaseProvider;

  private final Provider<BaseUseCase> socialLoginUseCaseProvider;

  /**
   * Last argument of the module call; keep it at the end wherever the list is repeated.
   */
  private final Provider<BaseUseCase> bCMLoginUserUseCaseProvider;

  /**
   * Takes the module plus thirteen providers and only stores them. No null checks are done here,
   * so a missing provider is noticed only when get() dereferences it.
   */
  public MyAccountModule_ProvideBCMLoginPresenterFactory(
      MyAccountModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> loginUserUseCaseProvider,
      Provider<BaseUseCase> registerUserUseCaseProvider,
      Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider,
      Provider<BaseUseCase> payPalAuthUseCaseProvider,
      Provider<BaseUseCase> registerWithSocialNetworkUserUseCaseProvider,
      Provider<BaseUseCase> loadSaveAddressUseCaseProvider,
      Provider<BaseUseCase> loginUserV2UseCaseProvider,
      Provider<BaseUseCase> lsFacebookLoginUserUseCaseProvider,
      Provider<BaseUseCase> lsGetSocialSettingUseCaseProvider,
      Provider<BaseUseCase> socialLoginUseCaseProvider,
      Provider<BaseUseCase> bCMLoginUserUseCaseProvider) {
    this.module = module;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    this.twitterAuthUrlRequestUseCaseProvider = twitterAuthUrlRequestUseCaseProvider;
    this.payPalAuthUseCaseProvider = payPalAuthUseCaseProvider;
    this.registerWithSocialNetworkUserUseCaseProvider = registerWithSocialNetworkUserUseCaseProvider;
    this.loadSaveAddressUseCaseProvider = loadSaveAddressUseCaseProvider;
    this.loginUserV2UseCaseProvider = loginUserV2UseCaseProvider;
    this.lsFacebookLoginUserUseCaseProvider = lsFacebookLoginUserUseCaseProvider;
    this.lsGetSocialSettingUseCaseProvider = lsGetSocialSettingUseCaseProvider;
    this.socialLoginUseCaseProvider = socialLoginUseCaseProvider;
    this.bCMLoginUserUseCaseProvider = bCMLoginUserUseCaseProvider;
  }

  @Override
  public BCMLoginPresenter get() {
    // All thirteen provider get() calls run left to right before the module is invoked, so if any
    // one throws, the module is never called. A null presenter from the module is rejected with
    // the message shown.
    return Preconditions.checkNotNull(
        module.provideBCMLoginPresenter(userModelDataMapperProvider.get(), getGeneralSettingUseCaseProvider.get(), loginUserUseCaseProvider.get(), registerUserUseCaseProvider.get(), twitterAuthUrlRequestUseCaseProvider.get(), payPalAuthUseCaseProvider.get(), registerWithSocialNetworkUserUseCaseProvider.get(), loadSaveAddressUseCaseProvider.get(), loginUserV2UseCaseProvider.get(), lsFacebookLoginUserUseCaseProvider.get(), lsGetSocialSettingUseCaseProvider.get(), socialLoginUseCaseProvider.get(), bCMLoginUserUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that mirrors the constructor's fourteen parameters one for one.
   */
  public static MyAccountModule_ProvideBCMLoginPresenterFactory create(
      MyAccountModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> loginUserUseCaseProvider,
      Provider<BaseUseCase> registerUserUseCaseProvider,
      Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider,
      Provider<BaseUseCase> payPalAuthUseCaseProvider,
      Provider<BaseUseCase> registerWithSocialNetworkUserUseCaseProvider,
      Provider<BaseUseCase> loadSaveAddressUseCaseProvider,
      Provider<BaseUseCase> loginUserV2UseCaseProvider,
      Provider<BaseUseCase> lsFacebookLoginUserUseCaseProvider,
      Provider<BaseUseCase> lsGetSocialSettingUseCaseProvider,
      Provider<BaseUseCase> socialLoginUseCaseProvider,
      Provider<BaseUseCase> bCMLoginUserUseCaseProvider) {
    return new MyAccountModule_ProvideBCMLoginPresenterFactory(module, userModelDataMapperProvider, getGeneralSettingUseCaseProvider, loginUserUseCaseProvider, registerUserUseCaseProvider, twitterAuthUrlRequestUseCaseProvider, payPalAuthUseCaseProvider, registerWithSocialNetworkUserUseCaseProvider, loadSaveAddressUseCaseProvider, loginUserV2UseCaseProvider, lsFacebookLoginUserUseCaseProvider, lsGetSocialSettingUseCaseProvider, socialLoginUseCaseProvider, bCMLoginUserUseCaseProvider);
  }

  /**
   * Accepts the resolved objects themselves, in the same order as the providers, and then performs
   * the identical module call and null check.
   */
  public static BCMLoginPresenter proxyProvideBCMLoginPresenter(
      MyAccountModule instance,
      UserModelDataMapper userModelDataMapper,
      BaseUseCase getGeneralSettingUseCase,
      BaseUseCase loginUserUseCase,
      BaseUseCase registerUserUseCase,
      BaseUseCase twitterAuthUrlRequestUseCase,
      BaseUseCase payPalAuthUseCase,
      BaseUseCase registerWithSocialNetworkUserUseCase,
      BaseUseCase loadSaveAddressUseCase,
      BaseUseCase loginUserV2UseCase,
      BaseUseCase lsFacebookLoginUserUseCase,
      BaseUseCase lsGetSocialSettingUseCase,
      BaseUseCase socialLoginUseCase,
      BaseUseCase bCMLoginUserUseCase) {
    return Preconditions.checkNotNull(
        instance.provideBCMLoginPresenter(userModelDataMapper, getGeneralSettingUseCase, loginUserUseCase, registerUserUseCase, twitterAuthUrlRequestUseCase, payPalAuthUseCase, registerWithSocialNetworkUserUseCase, loadSaveAddressUseCase, loginUserV2UseCase, lsFacebookLoginUserUseCase, lsGetSocialSettingUseCase, socialLoginUseCase, bCMLoginUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
