/*
 * Builds the get-wish-list BaseUseCase for the injection graph by passing an app, a wish-list and
 * a module repository, a thread executor and a post-execution thread to
 * WishListModule.provideGetWishListUseCase. The factory holds the module plus one provider per
 * dependency and resolves them only when get() is called. The static proxy method reaches the same
 * module method with objects already in hand, and both paths refuse a null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no built use case, so every get() calls the module method again; whether callers share an
 * instance is decided there.
 */
public final class WishListModule_ProvideGetWishListUseCaseFactory implements Factory<BaseUseCase> {
  private final WishListModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WishListModule_ProvideGetWishListUseCaseFactory(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // References are stored without null checks; a null provider fails only when get() first
    // dereferences it.
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried app, wish list,
    // module, thread executor, post-execution thread; a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetWishListUseCase(appRepositoryProvider.get(), wishListRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WishListModule_ProvideGetWishListUseCaseFactory create(
      WishListModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WishListModule_ProvideGetWishListUseCaseFactory(module, appRepositoryProvider, wishListRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the module instance and each dependency.
   */
  public static BaseUseCase proxyProvideGetWishListUseCase(
      WishListModule instance,
      AppRepository appRepository,
      WishListRepository wishListRepository,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetWishListUseCase(appRepository, wishListRepository, moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
