/*
 * Supplies the BaseUseCase that CheckoutModule builds through provideRemoveShoppingCartUseCase,
 * passing it a shopping-cart repository, an online-cart repository, a thread executor and a
 * post-execution thread taken from four providers. get() resolves those four on every call,
 * create() builds the factory, and the proxy method calls the module with instances already in
 * hand; both paths reject a null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory
    implements Factory<BaseUseCase> {
  private final CheckoutModule module;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; none is resolved or null-checked until get() runs.
   */
  public CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory(
      CheckoutModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.onlineCartRepositoryProvider = onlineCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No caching: each call resolves all four providers in argument order and returns what the
   * module hands back, so calling it three times means twelve provider lookups.
   */
  @Override
  public BaseUseCase get() {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below rather than returning null to the caller.
    return Preconditions.checkNotNull(
        module.provideRemoveShoppingCartUseCase(
            shoppingCartRepositoryProvider.get(),
            onlineCartRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory create(
      CheckoutModule module,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory(
        module,
        shoppingCartRepositoryProvider,
        onlineCartRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Same module call as get() but with already-resolved instances, so it bypasses the providers
   * and whatever scoping they apply.
   */
  public static BaseUseCase proxyProvideRemoveShoppingCartUseCase(
      CheckoutModule instance,
      ShoppingCartRepository shoppingCartRepository,
      OnlineCartRepository onlineCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideRemoveShoppingCartUseCase(
            shoppingCartRepository,
            onlineCartRepository,
            threadExecutor,
            postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
