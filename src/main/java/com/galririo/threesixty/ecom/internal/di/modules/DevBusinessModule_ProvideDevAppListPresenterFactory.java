/*
 * Supplies a DevAppListPresenter by resolving two data mappers and six BaseUseCase providers and
 * passing them by position to DevBusinessModule.provideDevAppListPresenter. The injection graph
 * reaches it through create and get(), while proxyProvideDevAppListPresenter serves callers that
 * already hold every dependency. The factory keeps only the module and provider references given
 * at construction. It builds through the module on every get() and refuses a null presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppListPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideDevAppListPresenterFactory implements Factory<DevAppListPresenter> {
  private final DevBusinessModule module;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * This and the next five fields all have the type Provider<BaseUseCase>, so the compiler cannot
   * catch two of them being swapped; each one's role is fixed only by its position, from
   * getAppListUseCaseProvider through registerServerUseCaseProvider.
   */
  private final Provider<BaseUseCase> getAppListUseCaseProvider;

  private final Provider<BaseUseCase> saveAppUseCaseProvider;

  private final Provider<BaseUseCase> logoutCasUserUseCaseProvider;

  private final Provider<BaseUseCase> getCasUserProvider;

  private final Provider<BaseUseCase> logoutSOUserUseCaseProvider;

  private final Provider<BaseUseCase> registerServerUseCaseProvider;

  /**
   * Providers arrive in the same order as the module method's parameters, and get() depends on
   * that order when it unpacks them.
   */
  public DevBusinessModule_ProvideDevAppListPresenterFactory(
      DevBusinessModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getAppListUseCaseProvider,
      Provider<BaseUseCase> saveAppUseCaseProvider,
      Provider<BaseUseCase> logoutCasUserUseCaseProvider,
      Provider<BaseUseCase> getCasUserProvider,
      Provider<BaseUseCase> logoutSOUserUseCaseProvider,
      Provider<BaseUseCase> registerServerUseCaseProvider) {
    this.module = module;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.getAppListUseCaseProvider = getAppListUseCaseProvider;
    this.saveAppUseCaseProvider = saveAppUseCaseProvider;
    this.logoutCasUserUseCaseProvider = logoutCasUserUseCaseProvider;
    this.getCasUserProvider = getCasUserProvider;
    this.logoutSOUserUseCaseProvider = logoutSOUserUseCaseProvider;
    this.registerServerUseCaseProvider = registerServerUseCaseProvider;
  }

  @Override
  public DevAppListPresenter get() {
    // Each provider is resolved once per call, left to right, before the module runs, so a
    // provider that throws stops construction before any presenter exists. For example, the sixth
    // value, getCasUserProvider.get(), lands in the module's sixth parameter, which the proxy
    // names getCasUserUseCase.
    return Preconditions.checkNotNull(
        module.provideDevAppListPresenter(appModelDataMapperProvider.get(), userModelDataMapperProvider.get(), getAppListUseCaseProvider.get(), saveAppUseCaseProvider.get(), logoutCasUserUseCaseProvider.get(), getCasUserProvider.get(), logoutSOUserUseCaseProvider.get(), registerServerUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static wiring helper that adds no checks or caching; any scoping is up to the code that
   * holds the returned factory.
   */
  public static DevBusinessModule_ProvideDevAppListPresenterFactory create(
      DevBusinessModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getAppListUseCaseProvider,
      Provider<BaseUseCase> saveAppUseCaseProvider,
      Provider<BaseUseCase> logoutCasUserUseCaseProvider,
      Provider<BaseUseCase> getCasUserProvider,
      Provider<BaseUseCase> logoutSOUserUseCaseProvider,
      Provider<BaseUseCase> registerServerUseCaseProvider) {
    return new DevBusinessModule_ProvideDevAppListPresenterFactory(module, appModelDataMapperProvider, userModelDataMapperProvider, getAppListUseCaseProvider, saveAppUseCaseProvider, logoutCasUserUseCaseProvider, getCasUserProvider, logoutSOUserUseCaseProvider, registerServerUseCaseProvider);
  }

  /**
   * Builds the presenter without providers; getAppsListUseCase here and getAppListUseCaseProvider
   * above fill the same third slot, linked only by position.
   */
  public static DevAppListPresenter proxyProvideDevAppListPresenter(
      DevBusinessModule instance,
      AppModelDataMapper appModelDataMapper,
      UserModelDataMapper userModelDataMapper,
      BaseUseCase getAppsListUseCase,
      BaseUseCase saveAppUseCase,
      BaseUseCase logoutCasUserUseCase,
      BaseUseCase getCasUserUseCase,
      BaseUseCase logoutSOUserUseCase,
      BaseUseCase registerServerUseCase) {
    // A null from the module raises a NullPointerException with the quoted message instead of
    // returning.
    return Preconditions.checkNotNull(
        instance.provideDevAppListPresenter(appModelDataMapper, userModelDataMapper, getAppsListUseCase, saveAppUseCase, logoutCasUserUseCase, getCasUserUseCase, logoutSOUserUseCase, registerServerUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
