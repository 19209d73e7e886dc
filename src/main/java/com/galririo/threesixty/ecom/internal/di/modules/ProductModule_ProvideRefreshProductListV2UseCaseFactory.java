/*
 * Gives Dagger a BaseUseCase through ProductModule.provideRefreshProductListV2UseCase, fed from
 * six providers. Its order differs from the non-V2 refresh factory: the CachingRepository comes
 * before the UserRepository and after the product and app repositories. The constructor, create,
 * get and the proxy method all keep that order, matching the module call. get asks each provider
 * once per call. A null from the module is turned into a NullPointerException on both paths.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModule_ProvideRefreshProductListV2UseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Reused by every get call for the factory's whole life.
   */
  private final ProductModule module;

  /**
   * Each provider is queried on every get call, so the factory keeps no dependency instances of
   * its own.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Fifth of six dependencies, passed ahead of the user repository.
   */
  private final Provider<CachingRepository> cachingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the arguments as given; nulls show up only when get runs.
   */
  public ProductModule_ProvideRefreshProductListV2UseCaseFactory(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Makes a new request to the module on each call, with no caching; checkNotNull throws with the
   * given message if the module returns null.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideRefreshProductListV2UseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), appRepositoryProvider.get(), cachingRepositoryProvider.get(), userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper over the constructor with the same argument order.
   */
  public static ProductModule_ProvideRefreshProductListV2UseCaseFactory create(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProductModule_ProvideRefreshProductListV2UseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, cachingRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Same call and null rule as get, for callers who already hold the six values.
   */
  public static BaseUseCase proxyProvideRefreshProductListV2UseCase(
      ProductModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProductRepository productRepository,
      AppRepository appRepository,
      CachingRepository cachingRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(
        instance.provideRefreshProductListV2UseCase(threadExecutor, postExecutionThread, productRepository, appRepository, cachingRepository, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
