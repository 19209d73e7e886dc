/*
 * Supplies the BaseUseCase built by CheckoutModule.provideStripeInitPaymentIntentUseCase from a
 * thread executor, a post-execution thread and four repositories: app, user, checkout and device.
 * Its inputs are those of the associate use-case factory plus the device repository, which is
 * passed last. get() resolves all six providers on each call and forwards them, create() wraps the
 * constructor, and the proxy method makes the same module call with resolved instances. Both get()
 * and the proxy turn a null module result into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideStripeInitPaymentIntentUseCaseFactory
    implements Factory<BaseUseCase> {
  private final CheckoutModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Stores the six providers unresolved and unchecked; a null provider fails only when get()
   * reaches it.
   */
  public CheckoutModule_ProvideStripeInitPaymentIntentUseCaseFactory(
      CheckoutModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  /**
   * Every call performs six provider lookups and one module call with no caching, so repeated
   * injection of this binding repeats all of that work unless the providers themselves cache.
   */
  @Override
  public BaseUseCase get() {
    // Arguments are evaluated left to right, so the device repository is the last dependency
    // resolved, and it is never asked if an earlier provider throws.
    return Preconditions.checkNotNull(
        module.provideStripeInitPaymentIntentUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            appRepositoryProvider.get(),
            userRepositoryProvider.get(),
            checkoutRepositoryProvider.get(),
            deviceRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckoutModule_ProvideStripeInitPaymentIntentUseCaseFactory create(
      CheckoutModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new CheckoutModule_ProvideStripeInitPaymentIntentUseCaseFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        appRepositoryProvider,
        userRepositoryProvider,
        checkoutRepositoryProvider,
        deviceRepositoryProvider);
  }

  /**
   * Bypasses the providers and calls the module with the given instances; the order must match
   * get(), with the device repository last.
   */
  public static BaseUseCase proxyProvideStripeInitPaymentIntentUseCase(
      CheckoutModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      UserRepository userRepository,
      CheckoutRepository checkoutRepository,
      DeviceRepository deviceRepository) {
    return Preconditions.checkNotNull(
        instance.provideStripeInitPaymentIntentUseCase(
            threadExecutor,
            postExecutionThread,
            appRepository,
            userRepository,
            checkoutRepository,
            deviceRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
