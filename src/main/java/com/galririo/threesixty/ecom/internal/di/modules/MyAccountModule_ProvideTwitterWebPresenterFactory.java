/*
 * Wires the Twitter web presenter for Dagger from five use cases and nothing else. get() takes one
 * value from each of the five providers in this order: access token, social-network registration,
 * user-info request, user info, auth URL. It passes them to the module's
 * provideTwitterWebPresenter and rejects a null result. The constructor and create() store the
 * providers in that same order, and the static proxy accepts the five instances directly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideTwitterWebPresenterFactory implements Factory<TwitterWebPresenter> {
  private final MyAccountModule module;

  /**
   * All five providers share the type Provider<BaseUseCase>, so argument order matters more here
   * than in any other factory in this group. Any permutation of them compiles, yet each use case
   * would then land in a different presenter parameter.
   */
  private final Provider<BaseUseCase> twitterAccessTokenRequestUseCaseProvider;

  private final Provider<BaseUseCase> registerWithSocialNetworkUserUseCaseProvider;

  private final Provider<BaseUseCase> twitterUserInfoRequestUseCaseProvider;

  private final Provider<BaseUseCase> getTwitterUserInfoProvider;

  private final Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider;

  public MyAccountModule_ProvideTwitterWebPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> twitterAccessTokenRequestUseCaseProvider,
      Provider<BaseUseCase> registerWithSocialNetworkUserUseCaseProvider,
      Provider<BaseUseCase> twitterUserInfoRequestUseCaseProvider,
      Provider<BaseUseCase> getTwitterUserInfoProvider,
      Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider) {
    this.module = module;
    this.twitterAccessTokenRequestUseCaseProvider = twitterAccessTokenRequestUseCaseProvider;
    this.registerWithSocialNetworkUserUseCaseProvider = registerWithSocialNetworkUserUseCaseProvider;
    this.twitterUserInfoRequestUseCaseProvider = twitterUserInfoRequestUseCaseProvider;
    this.getTwitterUserInfoProvider = getTwitterUserInfoProvider;
    this.twitterAuthUrlRequestUseCaseProvider = twitterAuthUrlRequestUseCaseProvider;
  }

  @Override
  public TwitterWebPresenter get() {
    // Every call reads all five providers again and then calls the module. A null presenter
    // triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTwitterWebPresenter(twitterAccessTokenRequestUseCaseProvider.get(), registerWithSocialNetworkUserUseCaseProvider.get(), twitterUserInfoRequestUseCaseProvider.get(), getTwitterUserInfoProvider.get(), twitterAuthUrlRequestUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideTwitterWebPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> twitterAccessTokenRequestUseCaseProvider,
      Provider<BaseUseCase> registerWithSocialNetworkUserUseCaseProvider,
      Provider<BaseUseCase> twitterUserInfoRequestUseCaseProvider,
      Provider<BaseUseCase> getTwitterUserInfoProvider,
      Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider) {
    return new MyAccountModule_ProvideTwitterWebPresenterFactory(module, twitterAccessTokenRequestUseCaseProvider, registerWithSocialNetworkUserUseCaseProvider, twitterUserInfoRequestUseCaseProvider, getTwitterUserInfoProvider, twitterAuthUrlRequestUseCaseProvider);
  }

  /**
   * getTwitterUserInfo sits fourth here, as it does in get(), between the user-info request and
   * the auth-URL request use cases.
   */
  public static TwitterWebPresenter proxyProvideTwitterWebPresenter(
      MyAccountModule instance,
      BaseUseCase twitterAccessTokenRequestUseCase,
      BaseUseCase registerWithSocialNetworkUserUseCase,
      BaseUseCase twitterUserInfoRequestUseCase,
      BaseUseCase getTwitterUserInfo,
      BaseUseCase twitterAuthUrlRequestUseCase) {
    return Preconditions.checkNotNull(
        instance.provideTwitterWebPresenter(twitterAccessTokenRequestUseCase, registerWithSocialNetworkUserUseCase, twitterUserInfoRequestUseCase, getTwitterUserInfo, twitterAuthUrlRequestUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
