/*
 * Supplies a BaseUseCase from ProductPresenterModule.provideCountShoppingCartItemsUseCase, passing
 * a shopping cart repository followed by a thread executor and a post-execution thread. The
 * providers are stored unresolved and read only inside get(). Each get() call makes a fresh module
 * call, and the factory holds no result. The static proxy method makes the same call with values
 * the caller already has.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideCountShoppingCartItemsUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductPresenterModule module;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductPresenterModule_ProvideCountShoppingCartItemsUseCaseFactory(
      ProductPresenterModule module,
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
    // The repository comes first here, then the two threads, unlike in the tour guide factory. The
    // order must follow the module method's parameter list, and because each provider has a
    // different type, a mix-up fails to compile instead of passing the wrong value.
    return Preconditions.checkNotNull(
        module.provideCountShoppingCartItemsUseCase(shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same parameters in the same order.
   */
  public static ProductPresenterModule_ProvideCountShoppingCartItemsUseCaseFactory create(
      ProductPresenterModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductPresenterModule_ProvideCountShoppingCartItemsUseCaseFactory(module, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BaseUseCase proxyProvideCountShoppingCartItemsUseCase(
      ProductPresenterModule instance,
      ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Same null rule as get(): a null from the module raises NullPointerException with the message
    // below instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideCountShoppingCartItemsUseCase(shoppingCartRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
