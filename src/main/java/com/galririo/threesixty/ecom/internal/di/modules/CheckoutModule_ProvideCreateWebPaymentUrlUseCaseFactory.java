/*
 * Hands out the use case built by CheckoutModule.provideCreateWebPaymentUrlUseCase, which takes an
 * AppRepository, a CheckoutRepository, a ThreadExecutor and a PostExecutionThread. The constructor
 * or create stores the module and one Provider per argument. get() pulls a value from each
 * provider and passes them to the module method in that fixed order.
 * proxyProvideCreateWebPaymentUrlUseCase does the same with values the caller has already
 * resolved. Both paths throw if the module method returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Target of every call. Nothing here checks it for null, so a null module only fails with a
   * NullPointerException once get() runs.
   */
  private final CheckoutModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores references. No provider is asked for a value until get().
   */
  public CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory(
      CheckoutModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Nothing is cached: each call asks all four providers again and calls the module method again.
   * Whether callers share one use case depends on those providers and on the module method. Java
   * evaluates the arguments left to right, so the providers are queried in field order.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideCreateWebPaymentUrlUseCase(appRepositoryProvider.get(), checkoutRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor, with the same arguments in the same order.
   */
  public static CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory create(
      CheckoutModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory(module, appRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips the providers and passes the given instances straight through. A null result raises the
   * same NullPointerException, with the same message, as get().
   */
  public static BaseUseCase proxyProvideCreateWebPaymentUrlUseCase(
      CheckoutModule instance,
      AppRepository appRepository,
      CheckoutRepository checkoutRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideCreateWebPaymentUrlUseCase(appRepository, checkoutRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
