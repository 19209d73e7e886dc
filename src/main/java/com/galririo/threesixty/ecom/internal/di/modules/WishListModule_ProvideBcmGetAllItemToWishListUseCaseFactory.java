/*
 * Supplies the wish-list "get all items" BaseUseCase to the dependency graph by calling
 * WishListModule.provideBcmGetAllItemToWishListUseCase. The factory holds the module and six
 * providers: four repositories, a ThreadExecutor and a PostExecutionThread. Nothing is resolved
 * when the factory is built. Each get() call pulls one instance from every provider and passes
 * them to the module in the module method's parameter order. A null result from the module is
 * turned into an exception, so get() never returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WishListModule_ProvideBcmGetAllItemToWishListUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose provide method is invoked on every get(); it is the only source of the use case
   * this factory returns.
   */
  private final WishListModule module;

  /**
   * Providers are resolved only inside get(), so each provider's own scoping decides whether
   * repeated calls share a repository or receive a new one.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WishListModule_ProvideBcmGetAllItemToWishListUseCaseFactory(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {  
    // Each call resolves all six providers again and builds through the module anew. checkNotNull
    // throws a NullPointerException with the message shown if the module returns null, so the
    // graph can rely on a non-null use case.
    return Preconditions.checkNotNull(
        module.provideBcmGetAllItemToWishListUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), productRepositoryProvider.get(), wishListRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WishListModule_ProvideBcmGetAllItemToWishListUseCaseFactory create(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Static alternative to the constructor; like the constructor it only stores the references
    // and resolves no provider.
    return new WishListModule_ProvideBcmGetAllItemToWishListUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, productRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link WishListModule#provideBcmGetAllItemToWishListUseCase(AppRepository, UserRepository, ProductRepository, WishListRepository, ThreadExecutor, PostExecutionThread)}. */
  public static BaseUseCase proxyProvideBcmGetAllItemToWishListUseCase(
      WishListModule instance,
      AppRepository appRepository,
      UserRepository userRepository,
      ProductRepository productRepository,
      WishListRepository wishListRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {  
    // Takes already-resolved dependencies instead of providers, for callers that build them
    // themselves; the same non-null rule applies to the module's result.
    return Preconditions.checkNotNull(
        instance.provideBcmGetAllItemToWishListUseCase(appRepository, userRepository, productRepository, wishListRepository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
