/*
 * Supplies the wish-list "get count" BaseUseCase to the dependency graph by calling
 * WishListModule.provideBcmGetCountToWishListUseCase. The factory keeps the module and five
 * providers: the app, user and wish-list repositories, a ThreadExecutor and a PostExecutionThread.
 * Nothing is resolved at construction. Every get() pulls a fresh value from each provider, in the
 * module method's parameter order, and rejects a null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WishListModule_ProvideBcmGetCountToWishListUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose provide method builds the use case on every get() call.
   */
  private final WishListModule module;

  /**
   * Providers are resolved only inside get(), so whether calls share repository instances depends
   * on each provider's scoping.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WishListModule_ProvideBcmGetCountToWishListUseCaseFactory(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {  
    // Each call resolves all five providers again before calling the module. checkNotNull turns a
    // null module result into a NullPointerException carrying the message shown, so get() never
    // hands back null.
    return Preconditions.checkNotNull(
        module.provideBcmGetCountToWishListUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), wishListRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WishListModule_ProvideBcmGetCountToWishListUseCaseFactory create(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Static counterpart of the constructor; it only stores the references and triggers no
    // provider.
    return new WishListModule_ProvideBcmGetCountToWishListUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link WishListModule#provideBcmGetCountToWishListUseCase(AppRepository, UserRepository, WishListRepository, ThreadExecutor, PostExecutionThread)}. */
  public static BaseUseCase proxyProvideBcmGetCountToWishListUseCase(
      WishListModule instance,
      AppRepository appRepository,
      UserRepository userRepository,
      WishListRepository wishListRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {  
    // Uses dependencies the caller has already resolved instead of providers; a null from the
    // module still throws here.
    return Preconditions.checkNotNull(
        instance.provideBcmGetCountToWishListUseCase(appRepository, userRepository, wishListRepository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
