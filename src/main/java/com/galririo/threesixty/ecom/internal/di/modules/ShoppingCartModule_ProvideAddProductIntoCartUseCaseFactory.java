/*
 * Supplies the BaseUseCase that ShoppingCartModule.provideAddProductIntoCartUseCase builds, using
 * only three dependencies: a ShoppingCartRepository, a thread executor and a post-execution
 * thread. The constructor stores their providers, get() resolves them and calls the module, and
 * the static proxy method does the same with values the caller supplies. A null result is refused
 * on both paths.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose provide method constructs the use case; this class forwards arguments to it.
   */
  private final ShoppingCartModule module;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Assigns fields only; no provider is called here, so resolution is deferred to get().
   */
  public ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory(
      ShoppingCartModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Each call re-reads the cart-repository, executor and post-execution-thread providers in that
    // order, the order of the module's parameters, and calls the module again. A null result
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAddProductIntoCartUseCase(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory create(
      ShoppingCartModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory(module, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Passes resolved instances straight to the module, skipping the providers, with the same
   * null-result check.
   */
  public static BaseUseCase proxyProvideAddProductIntoCartUseCase(
      ShoppingCartModule instance,
      ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideAddProductIntoCartUseCase(shoppingCartRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
