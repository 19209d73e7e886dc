/*
 * Supplies the BaseUseCase produced by CheckoutModule.provideStripeAssociateUseCase, wiring in a
 * thread executor, a post-execution thread and the app, user and checkout repositories from five
 * providers. The providers stay unresolved until get(), which asks each of them in turn and
 * forwards the results to the module; the static proxy makes the same module call with instances
 * the caller supplies.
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

public final class CheckoutModule_ProvideStripeAssociateUseCaseFactory
    implements Factory<BaseUseCase> {
  /**
   * Instance whose provides method builds the use case; it is stored as given and not null-checked
   * here.
   */
  private final CheckoutModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  /**
   * Here the executor and post-execution thread come first, ahead of the repositories; this order
   * matches the module method's parameter list and must stay in step with get() and the proxy.
   */
  public CheckoutModule_ProvideStripeAssociateUseCaseFactory(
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

  /**
   * Resolves five providers per call, left to right, and caches nothing, so each call yields
   * whatever the module returns for that fresh set of inputs.
   */
  @Override
  public BaseUseCase get() {
    // A provider that throws stops the call before the module runs; a null from the module becomes
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStripeAssociateUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            appRepositoryProvider.get(),
            userRepositoryProvider.get(),
            checkoutRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckoutModule_ProvideStripeAssociateUseCaseFactory create(
      CheckoutModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new CheckoutModule_ProvideStripeAssociateUseCaseFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        appRepositoryProvider,
        userRepositoryProvider,
        checkoutRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies run the module method directly, under
   * the same non-null rule as get().
   */
  public static BaseUseCase proxyProvideStripeAssociateUseCase(
      CheckoutModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      UserRepository userRepository,
      CheckoutRepository checkoutRepository) {
    return Preconditions.checkNotNull(
        instance.provideStripeAssociateUseCase(
            threadExecutor,
            postExecutionThread,
            appRepository,
            userRepository,
            checkoutRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
