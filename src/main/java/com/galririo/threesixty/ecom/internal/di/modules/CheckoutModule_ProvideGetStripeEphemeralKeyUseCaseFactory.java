/*
 * Obtains a use case from CheckoutModule.provideGetStripeEphemeralKeyUseCase, which takes a
 * ThreadExecutor, a PostExecutionThread, an AppRepository and a UserRepository, in that order.
 * This is the same dependency list and order as the V2 token factory. The constructor or create
 * stores the module and the four providers. get() resolves them on every call and forwards the
 * values. The static proxy accepts resolved values. Either route throws if the module returns
 * null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideGetStripeEphemeralKeyUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Not checked when stored, so a null module fails on the first get().
   */
  private final CheckoutModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Saves references only. The parameter order, executor and post-execution thread before the
   * repositories, must line up with create and with the module method.
   */
  public CheckoutModule_ProvideGetStripeEphemeralKeyUseCaseFactory(
      CheckoutModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Four provider lookups run in declared order, then one module call. No instance is remembered,
   * so each call can yield a different use case depending on the module method.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetStripeEphemeralKeyUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, with an identical argument order.
   */
  public static CheckoutModule_ProvideGetStripeEphemeralKeyUseCaseFactory create(
      CheckoutModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckoutModule_ProvideGetStripeEphemeralKeyUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Passes the caller's instances directly to the module method. A null result throws the same
   * NullPointerException as get().
   */
  public static BaseUseCase proxyProvideGetStripeEphemeralKeyUseCase(
      CheckoutModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetStripeEphemeralKeyUseCase(threadExecutor, postExecutionThread, appRepository, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
