/*
 * Assembles a DevLoginPresenter from a UserModelDataMapper and nine BaseUseCase providers,
 * resolving them in order and passing them to DevBusinessModule.provideDevLoginPresenter. The same
 * module also provides dev-login, Facebook-login and Google-login use cases through their own
 * factories, and this presenter has slots named for each. Because all nine are typed only as
 * BaseUseCase, position is the sole link between each provider and its role. Both get() and the
 * static proxy refuse a null presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideDevLoginPresenterFactory implements Factory<DevLoginPresenter> {
  private final DevBusinessModule module;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * Field names and proxy parameter names differ, for example authenticateCasUserProvider versus
   * authenticateCasUserUseCase and getGPlusAccessTokenProvider versus getGPlusTokenUseCase; only
   * position ties each pair together.
   */
  private final Provider<BaseUseCase> authenticateCasUserProvider;

  private final Provider<BaseUseCase> saveAuthenticateCasUserProvider;

  /**
   * Matches the proxy parameter casLoginWithSocialNetworkAccountUseCase, the fourth argument of
   * the module method.
   */
  private final Provider<BaseUseCase> loginWithSocialNetworkAccountProvider;

  private final Provider<BaseUseCase> getGPlusAccessTokenProvider;

  private final Provider<BaseUseCase> devRegisterServerUseCaseProvider;

  private final Provider<BaseUseCase> devLoginUserUseCaseProvider;

  private final Provider<BaseUseCase> devFacebookLoginUseCaseProvider;

  private final Provider<BaseUseCase> devGoogleLoginUseCaseProvider;

  private final Provider<BaseUseCase> saveServerUseCaseProvider;

  /**
   * The parameter order fixes the slots used in get() and must track the module method's
   * signature.
   */
  public DevBusinessModule_ProvideDevLoginPresenterFactory(
      DevBusinessModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> authenticateCasUserProvider,
      Provider<BaseUseCase> saveAuthenticateCasUserProvider,
      Provider<BaseUseCase> loginWithSocialNetworkAccountProvider,
      Provider<BaseUseCase> getGPlusAccessTokenProvider,
      Provider<BaseUseCase> devRegisterServerUseCaseProvider,
      Provider<BaseUseCase> devLoginUserUseCaseProvider,
      Provider<BaseUseCase> devFacebookLoginUseCaseProvider,
      Provider<BaseUseCase> devGoogleLoginUseCaseProvider,
      Provider<BaseUseCase> saveServerUseCaseProvider) {
    this.module = module;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.authenticateCasUserProvider = authenticateCasUserProvider;
    this.saveAuthenticateCasUserProvider = saveAuthenticateCasUserProvider;
    this.loginWithSocialNetworkAccountProvider = loginWithSocialNetworkAccountProvider;
    this.getGPlusAccessTokenProvider = getGPlusAccessTokenProvider;
    this.devRegisterServerUseCaseProvider = devRegisterServerUseCaseProvider;
    this.devLoginUserUseCaseProvider = devLoginUserUseCaseProvider;
    this.devFacebookLoginUseCaseProvider = devFacebookLoginUseCaseProvider;
    this.devGoogleLoginUseCaseProvider = devGoogleLoginUseCaseProvider;
    this.saveServerUseCaseProvider = saveServerUseCaseProvider;
  }

  @Override
  public DevLoginPresenter get() {
    // Resolves ten providers left to right, then builds. For example,
    // devFacebookLoginUseCaseProvider.get() is the eighth value and fills the module's eighth
    // parameter, devFacebookLoginUseCase. Swapping it with its neighbour would hand the presenter
    // the Google use case in that slot without any compile error.
    return Preconditions.checkNotNull(
        module.provideDevLoginPresenter(userModelDataMapperProvider.get(), authenticateCasUserProvider.get(), saveAuthenticateCasUserProvider.get(), loginWithSocialNetworkAccountProvider.get(), getGPlusAccessTokenProvider.get(), devRegisterServerUseCaseProvider.get(), devLoginUserUseCaseProvider.get(), devFacebookLoginUseCaseProvider.get(), devGoogleLoginUseCaseProvider.get(), saveServerUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Passes its eleven arguments straight to the constructor.
   */
  public static DevBusinessModule_ProvideDevLoginPresenterFactory create(
      DevBusinessModule module,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> authenticateCasUserProvider,
      Provider<BaseUseCase> saveAuthenticateCasUserProvider,
      Provider<BaseUseCase> loginWithSocialNetworkAccountProvider,
      Provider<BaseUseCase> getGPlusAccessTokenProvider,
      Provider<BaseUseCase> devRegisterServerUseCaseProvider,
      Provider<BaseUseCase> devLoginUserUseCaseProvider,
      Provider<BaseUseCase> devFacebookLoginUseCaseProvider,
      Provider<BaseUseCase> devGoogleLoginUseCaseProvider,
      Provider<BaseUseCase> saveServerUseCaseProvider) {
    return new DevBusinessModule_ProvideDevLoginPresenterFactory(module, userModelDataMapperProvider, authenticateCasUserProvider, saveAuthenticateCasUserProvider, loginWithSocialNetworkAccountProvider, getGPlusAccessTokenProvider, devRegisterServerUseCaseProvider, devLoginUserUseCaseProvider, devFacebookLoginUseCaseProvider, devGoogleLoginUseCaseProvider, saveServerUseCaseProvider);
  }

  /**
   * Lets a caller build the presenter from instances it already holds, in the same ten-slot order
   * as get().
   */
  public static DevLoginPresenter proxyProvideDevLoginPresenter(
      DevBusinessModule instance,
      UserModelDataMapper userModelDataMapper,
      BaseUseCase authenticateCasUserUseCase,
      BaseUseCase saveAuthenticatedUserUseCase,
      BaseUseCase casLoginWithSocialNetworkAccountUseCase,
      BaseUseCase getGPlusTokenUseCase,
      BaseUseCase devRegisterServerUseCase,
      BaseUseCase devLoginUseCase,
      BaseUseCase devFacebookLoginUseCase,
      BaseUseCase devGoogleLoginUseCase,
      BaseUseCase saveServerUseCase) {
    // A null from provideDevLoginPresenter throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        instance.provideDevLoginPresenter(userModelDataMapper, authenticateCasUserUseCase, saveAuthenticatedUserUseCase, casLoginWithSocialNetworkAccountUseCase, getGPlusTokenUseCase, devRegisterServerUseCase, devLoginUseCase, devFacebookLoginUseCase, devGoogleLoginUseCase, saveServerUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
