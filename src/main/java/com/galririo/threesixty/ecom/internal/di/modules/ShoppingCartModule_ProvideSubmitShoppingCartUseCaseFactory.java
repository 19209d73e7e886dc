/*
 * Supplies the BaseUseCase that ShoppingCartModule.provideSubmitShoppingCartUseCase builds from a
 * ThreadExecutor, a PostExecutionThread and four repositories, including ShoppingCartRepository
 * and CheckoutRepository. The constructor or create stores the module and one provider per
 * dependency. get() resolves them in declaration order and hands them to the module, rejecting a
 * null result. The static proxy method performs the same call on values the caller already has.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposed as the general BaseUseCase; the factory does not know or check what the module returns
 * beyond its being non-null.
 */
public final class ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module instance whose provideSubmitShoppingCartUseCase method builds the use case.
   */
  private final ShoppingCartModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Besides the repositories the other use-case factories share, this one takes a shopping-cart
   * and a checkout repository, which is why it has six providers instead of five.
   */
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  /**
   * Order is executors, then the app, user, shopping-cart and checkout repositories, exactly as
   * the module method expects; create and the proxy method keep the same order.
   */
  public ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory(
      ShoppingCartModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    // Only stores references; the providers are first called inside get().
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  /**
   * Each call resolves all six providers again and builds a use case through the module; nothing
   * is cached between calls.
   */
  @Override
  public BaseUseCase get() {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideSubmitShoppingCartUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), checkoutRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Passes every argument to the constructor in the same order, with no checks of its own.
   */
  public static ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory create(
      ShoppingCartModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, shoppingCartRepositoryProvider, checkoutRepositoryProvider);
  }

  /**
   * Calls the module directly with resolved values and applies the same non-null rule as get().
   */
  public static BaseUseCase proxyProvideSubmitShoppingCartUseCase(
      ShoppingCartModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      UserRepository userRepository,
      ShoppingCartRepository shoppingCartRepository,
      CheckoutRepository checkoutRepository) {
    return Preconditions.checkNotNull(
        instance.provideSubmitShoppingCartUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, shoppingCartRepository, checkoutRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
