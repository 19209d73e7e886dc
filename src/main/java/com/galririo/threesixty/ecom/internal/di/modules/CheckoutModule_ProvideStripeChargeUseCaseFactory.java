/*
 * Supplies a BaseUseCase built by CheckoutModule.provideStripeChargeUseCase from a thread
 * executor, a post-execution thread and the app, user and checkout repositories, each pulled from
 * its provider. The constructor and create only store these, and get() resolves them and calls the
 * module on every invocation, so no instance is kept in this class. A null from the module causes
 * get() to throw instead of returning.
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

public final class CheckoutModule_ProvideStripeChargeUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module instance shared by every get() call.
   */
  private final CheckoutModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  /**
   * No provider is asked for a value here; that is left to get().
   */
  public CheckoutModule_ProvideStripeChargeUseCaseFactory(
      CheckoutModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Arguments follow the module's order: executor, post-execution thread, app, user, then
    // checkout repository. If the module returns null, Preconditions.checkNotNull throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStripeChargeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), checkoutRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; arguments in the same order.
   */
  public static CheckoutModule_ProvideStripeChargeUseCaseFactory create(
      CheckoutModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new CheckoutModule_ProvideStripeChargeUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider);
  }

  /**
   * Accepts resolved dependencies rather than providers and runs the same null-checked module
   * call.
   */
  public static BaseUseCase proxyProvideStripeChargeUseCase(
      CheckoutModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      UserRepository userRepository,
      CheckoutRepository checkoutRepository) {
    return Preconditions.checkNotNull(
        instance.provideStripeChargeUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, checkoutRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
