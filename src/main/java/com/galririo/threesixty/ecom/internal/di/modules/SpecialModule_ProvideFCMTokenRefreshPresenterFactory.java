/*
 * Supplies the FCMTokenRefreshPresenter that SpecialModule.provideFCMTokenRefreshPresenter builds
 * from a single BaseUseCase. get() resolves that provider on each call and rejects a null
 * presenter; the static proxy method does the same with a use case passed in directly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.menu.presenter.FCMTokenRefreshPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideFCMTokenRefreshPresenterFactory implements Factory<FCMTokenRefreshPresenter> {
  private final SpecialModule module;

  /**
   * Sole dependency; resolved anew on every get().
   */
  private final Provider<BaseUseCase> registerPushNotificationUseCaseProvider;

  public SpecialModule_ProvideFCMTokenRefreshPresenterFactory(
      SpecialModule module,
      Provider<BaseUseCase> registerPushNotificationUseCaseProvider) {
    this.module = module;
    this.registerPushNotificationUseCaseProvider = registerPushNotificationUseCaseProvider;
  }

  @Override
  public FCMTokenRefreshPresenter get() {
    // No caching: each call reaches the module again, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFCMTokenRefreshPresenter(registerPushNotificationUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideFCMTokenRefreshPresenterFactory create(
      SpecialModule module,
      Provider<BaseUseCase> registerPushNotificationUseCaseProvider) {
    return new SpecialModule_ProvideFCMTokenRefreshPresenterFactory(module, registerPushNotificationUseCaseProvider);
  }

  /**
   * Bypasses the provider; same non-null rule as get().
   */
  public static FCMTokenRefreshPresenter proxyProvideFCMTokenRefreshPresenter(
      SpecialModule instance,
      BaseUseCase registerPushNotificationUseCase) {
    return Preconditions.checkNotNull(
        instance.provideFCMTokenRefreshPresenter(registerPushNotificationUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
