/*
 * Dagger factory for the auto-sync presenter. get resolves the sync use case provider and hands
 * its value to SpecialModule.provideAutoSyncDataPresenter, rejecting a null result. create builds
 * the factory, and the proxy method takes a use case that is already resolved.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideAutoSyncDataPresenterFactory implements Factory<AutoSyncPresenter> {
  private final SpecialModule module;

  /**
   * The qualifier lives on the module parameter, not on this field. Whoever calls create must pass
   * the provider for the syncAppUseCase key, because any other BaseUseCase provider would also
   * type-check.
   */
  private final Provider<BaseUseCase> syncAppUseCaseProvider;

  public SpecialModule_ProvideAutoSyncDataPresenterFactory(
      SpecialModule module,
      Provider<BaseUseCase> syncAppUseCaseProvider) {
    this.module = module;
    this.syncAppUseCaseProvider = syncAppUseCaseProvider;
  }

  @Override
  public AutoSyncPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAutoSyncDataPresenter(syncAppUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideAutoSyncDataPresenterFactory create(
      SpecialModule module,
      Provider<BaseUseCase> syncAppUseCaseProvider) {
    return new SpecialModule_ProvideAutoSyncDataPresenterFactory(module, syncAppUseCaseProvider);
  }

  public static AutoSyncPresenter proxyProvideAutoSyncDataPresenter(
      SpecialModule instance,
      BaseUseCase syncAppUseCase) {
    return Preconditions.checkNotNull(
        instance.provideAutoSyncDataPresenter(syncAppUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
