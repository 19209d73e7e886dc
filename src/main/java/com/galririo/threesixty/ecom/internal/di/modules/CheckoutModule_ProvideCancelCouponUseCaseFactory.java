/*
 * Exposes the use case built by CheckoutModule.provideCancelCouponUseCase to Dagger as a
 * Factory<BaseUseCase>. It holds the module plus five providers, ordered as three repositories
 * (app, user, checkout) followed by the two executor types. Every get() draws one instance from
 * each provider and passes them in that order to the module. A null result becomes a
 * NullPointerException. The static create builds the factory, and the static proxy calls the
 * module with ready instances.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only final references, so whether the use case is shared across get() calls is decided by
 * the module and the providers.
 */
public final class CheckoutModule_ProvideCancelCouponUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose provideCancelCouponUseCase performs the construction on every get().
   */
  private final CheckoutModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Precondition: no argument may be null, because get() calls each one without a guard.
   */
  public CheckoutModule_ProvideCancelCouponUseCaseFactory(
      CheckoutModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Runs the module method on each call with no memoization in this class.
   */
  @Override
  public BaseUseCase get() {
    // The arguments are evaluated left to right, so the providers are asked in this order: app,
    // user, checkout repository, thread executor, post-execution thread. checkNotNull then throws
    // with the message below if the module returned null.
    return Preconditions.checkNotNull(
        module.provideCancelCouponUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), checkoutRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor with identical parameter order.
   */
  public static CheckoutModule_ProvideCancelCouponUseCaseFactory create(
      CheckoutModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckoutModule_ProvideCancelCouponUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers by taking concrete instances, and still rejects a null module result.
   */
  public static BaseUseCase proxyProvideCancelCouponUseCase(
      CheckoutModule instance,
      AppRepository appRepository,
      UserRepository userRepository,
      CheckoutRepository checkoutRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideCancelCouponUseCase(appRepository, userRepository, checkoutRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
