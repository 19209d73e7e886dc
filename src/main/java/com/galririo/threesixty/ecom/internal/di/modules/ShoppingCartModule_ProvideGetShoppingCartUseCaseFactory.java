/*
 * Builds the BaseUseCase that loads the shopping cart by calling
 * ShoppingCartModule.provideGetShoppingCartUseCase with a shopping-cart repository, an app
 * repository, a thread executor and a post-execution thread. The constructor or create() keeps the
 * module and four providers. On each get() the providers are resolved in the module method's
 * parameter order and the new use case is returned, and a null result causes an exception.
 * proxyProvideGetShoppingCartUseCase offers the same call for already-resolved values.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module providing provideGetShoppingCartUseCase; it is called anew each time get() runs.
   */
  private final ShoppingCartModule module;

  /**
   * The shopping-cart repository comes first and the app repository second, matching the module
   * method; the executor pair follows.
   */
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory(
      ShoppingCartModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // No result is cached: all four providers are read and the module is invoked on every call. A
    // null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetShoppingCartUseCase(shoppingCartRepositoryProvider.get(), appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that passes its arguments straight through.
   */
  public static ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory create(
      ShoppingCartModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory(module, shoppingCartRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from dependencies the caller already has, with the same rejection of a
   * null result.
   */
  public static BaseUseCase proxyProvideGetShoppingCartUseCase(
      ShoppingCartModule instance,
      ShoppingCartRepository shoppingCartRepository,
      AppRepository appRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetShoppingCartUseCase(shoppingCartRepository, appRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
