/*
 * Supplies the BaseUseCase that WishListModule.provideLSGetLocalWishListUseCase builds from six
 * dependencies: app, user, wish-list and shopping-cart repositories, a thread executor and a
 * post-execution thread. The module and a provider for each dependency are kept at construction;
 * get() draws one value from every provider and hands them straight to the module method. The
 * static proxy skips the providers and accepts resolved objects, and a null use case makes either
 * path throw.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches nothing, so two get() calls mean two module calls; any sharing of one use case has to
 * come from the module method.
 */
public final class WishListModule_ProvideLSGetLocalWishListUseCaseFactory implements Factory<BaseUseCase> {
  private final WishListModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WishListModule_ProvideLSGetLocalWishListUseCaseFactory(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments are kept exactly as passed; a null provider is noticed only once get() calls it.
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Six provider calls happen on every get(), in the order app, user, wish list, shopping cart,
    // executor, post-execution thread; if the module returns null, checkNotNull throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLSGetLocalWishListUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), wishListRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory each time it is called, with the same arguments the constructor takes.
   */
  public static WishListModule_ProvideLSGetLocalWishListUseCaseFactory create(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WishListModule_ProvideLSGetLocalWishListUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers holding the module and all six dependencies directly; no provider is involved, but
   * the null check is the same.
   */
  public static BaseUseCase proxyProvideLSGetLocalWishListUseCase(
      WishListModule instance,
      AppRepository appRepository,
      UserRepository userRepository,
      WishListRepository wishListRepository,
      ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideLSGetLocalWishListUseCase(appRepository, userRepository, wishListRepository, shoppingCartRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
