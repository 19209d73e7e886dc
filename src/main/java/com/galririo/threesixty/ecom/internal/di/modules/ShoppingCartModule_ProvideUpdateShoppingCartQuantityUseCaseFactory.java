/*
 * Dagger factory that builds the shopping cart quantity update use case by handing a thread
 * executor, a post-execution thread and a ShoppingCartRepository to ShoppingCartModule. get
 * resolves each provider at call time and passes the values in the module method's parameter
 * order. create builds the factory, and the proxy method calls the module directly with resolved
 * values. A null result from the module is rejected on both paths.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory implements Factory<BaseUseCase> {
  private final ShoppingCartModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Unlike the item-in-cart factory, this use case draws only on ShoppingCartRepository, with no
   * app, user or online cart repository.
   */
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  public ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory(
      ShoppingCartModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
  }

  /**
   * A null from provideUpdateShoppingCartQuantityUseCase makes checkNotNull throw
   * NullPointerException with the message below.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideUpdateShoppingCartQuantityUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), shoppingCartRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory create(
      ShoppingCartModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    return new ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, shoppingCartRepositoryProvider);
  }

  /**
   * Static entry that skips the providers; callers must pass all three dependencies already
   * resolved.
   */
  public static BaseUseCase proxyProvideUpdateShoppingCartQuantityUseCase(
      ShoppingCartModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ShoppingCartRepository shoppingCartRepository) {
    return Preconditions.checkNotNull(
        instance.provideUpdateShoppingCartQuantityUseCase(threadExecutor, postExecutionThread, shoppingCartRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
