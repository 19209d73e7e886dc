/*
 * Presents WishListModule.provideBcmDeleteItemToWishListUseCase as a Dagger Factory, serving the
 * binding qualified bcmDeleteWishListItemUseCase. The constructor or create keeps the module and
 * five providers; each get call draws a value from each provider and delegates to the module
 * method. The static proxy does the same delegation with values already in hand, and both reject
 * null.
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

public final class WishListModule_ProvideBcmDeleteItemToWishListUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The one module instance all calls on this factory use.
   */
  private final WishListModule module;

  /**
   * Kept as providers so nothing is resolved until get runs.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Assigns the six arguments to final fields without checking them.
   */
  public WishListModule_ProvideBcmDeleteItemToWishListUseCaseFactory(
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

  /**
   * Resolves all five providers on every call and passes them positionally to the module method,
   * so a change to that method's parameter order must be mirrored here. A null result makes
   * checkNotNull throw NullPointerException with this message.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideBcmDeleteItemToWishListUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), wishListRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor.
   */
  public static WishListModule_ProvideBcmDeleteItemToWishListUseCaseFactory create(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WishListModule_ProvideBcmDeleteItemToWishListUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers; the caller supplies the module and resolved dependencies, and the
   * result is null-checked as in get.
   */
  public static BaseUseCase proxyProvideBcmDeleteItemToWishListUseCase(
      WishListModule instance,
      AppRepository appRepository,
      UserRepository userRepository,
      WishListRepository wishListRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideBcmDeleteItemToWishListUseCase(appRepository, userRepository, wishListRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
