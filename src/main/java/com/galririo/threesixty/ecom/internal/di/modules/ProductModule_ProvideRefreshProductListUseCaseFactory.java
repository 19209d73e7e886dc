/*
 * Creates BaseUseCase instances for Dagger by calling
 * ProductModule.provideRefreshProductListUseCase. It holds six providers, adding a
 * CachingRepository that is passed last, after the product, app and user repositories. On each get
 * call every provider is read once and the values are passed in that fixed order. The static proxy
 * method takes the same six values directly. Both paths throw a NullPointerException instead of
 * returning null.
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

public final class ProductModule_ProvideRefreshProductListUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The one module instance asked on every get call.
   */
  private final ProductModule module;

  /**
   * Providers are read at get time, never in the constructor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Sixth dependency, passed last to the module method.
   */
  private final Provider<CachingRepository> cachingRepositoryProvider;

  /**
   * Assigns the module and six providers without null checks; a null provider fails at the first
   * get.
   */
  public ProductModule_ProvideRefreshProductListUseCaseFactory(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call yields the module's current result; checkNotNull throws with
   * the given message if that result is null.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideRefreshProductListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), cachingRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor, keeping the parameter order in which product precedes app.
   */
  public static ProductModule_ProvideRefreshProductListUseCaseFactory create(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CachingRepository> cachingRepositoryProvider) {
    return new ProductModule_ProvideRefreshProductListUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider, cachingRepositoryProvider);
  }

  /**
   * Direct variant of get for callers holding all six values, with the same null check.
   */
  public static BaseUseCase proxyProvideRefreshProductListUseCase(
      ProductModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProductRepository productRepository,
      AppRepository appRepository,
      UserRepository userRepository,
      CachingRepository cachingRepository) {
    return Preconditions.checkNotNull(
        instance.provideRefreshProductListUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, userRepository, cachingRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
