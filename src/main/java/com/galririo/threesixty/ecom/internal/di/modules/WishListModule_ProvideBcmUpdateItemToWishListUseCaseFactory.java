/*
 * Supplies the wish-list "update item" BaseUseCase to the dependency graph by calling
 * WishListModule.provideBcmUpdateItemToWishListUseCase. The factory holds the module and five
 * providers: the app, user and wish-list repositories, a ThreadExecutor and a PostExecutionThread.
 * Construction resolves nothing. Each get() call pulls one value per provider, passes them in the
 * module method's parameter order, and refuses a null use case.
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

public final class WishListModule_ProvideBcmUpdateItemToWishListUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose provide method is invoked on every get() to build the use case.
   */
  private final WishListModule module;

  /**
   * Resolved only within get(), so how often a new repository appears depends on the provider's
   * scoping, not on this class.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WishListModule_ProvideBcmUpdateItemToWishListUseCaseFactory(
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
    // All five providers are resolved again on each call. checkNotNull throws a
    // NullPointerException with the message shown when the module returns null, so callers of
    // get() never see null.
    return Preconditions.checkNotNull(
        module.provideBcmUpdateItemToWishListUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), wishListRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WishListModule_ProvideBcmUpdateItemToWishListUseCaseFactory create(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Static equivalent of the constructor; stores the references without resolving any provider.
    return new WishListModule_ProvideBcmUpdateItemToWishListUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link WishListModule#provideBcmUpdateItemToWishListUseCase(AppRepository, UserRepository, WishListRepository, ThreadExecutor, PostExecutionThread)}. */
  public static BaseUseCase proxyProvideBcmUpdateItemToWishListUseCase(
      WishListModule instance,
      AppRepository appRepository,
      UserRepository userRepository,
      WishListRepository wishListRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {  
    // Accepts already-resolved dependencies rather than providers; a null module result still
    // raises the same exception.
    return Preconditions.checkNotNull(
        instance.provideBcmUpdateItemToWishListUseCase(appRepository, userRepository, wishListRepository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
