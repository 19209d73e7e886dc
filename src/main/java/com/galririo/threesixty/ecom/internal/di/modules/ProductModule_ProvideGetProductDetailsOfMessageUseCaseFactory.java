/*
 * Builds the BaseUseCase from ProductModule.provideGetProductDetailsOfMessageUseCase. Its argument
 * order puts the repositories first: product repository, app repository, thread executor,
 * post-execution thread, then user repository. Construction just keeps the module and the five
 * providers. Each get() asks every provider once in that order, calls the module, and returns the
 * result only if it is not null. The static proxy performs the same call with values the caller
 * already has, under the same null rule.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModule_ProvideGetProductDetailsOfMessageUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  /**
   * Asked first in get(), so a failure here stops the call before any other provider or the module
   * runs.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProductModule_ProvideGetProductDetailsOfMessageUseCaseFactory(
      ProductModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Left-to-right evaluation fixes the lookup order as product, app, thread executor,
   * post-execution thread, user. A null use case from the module becomes a NullPointerException
   * with the message below.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetProductDetailsOfMessageUseCase(productRepositoryProvider.get(), appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor, keeping the repository-first order. The differing type
   * arguments make a swapped provider a compile error.
   */
  public static ProductModule_ProvideGetProductDetailsOfMessageUseCaseFactory create(
      ProductModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProductModule_ProvideGetProductDetailsOfMessageUseCaseFactory(module, productRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Bypasses the providers and applies the same non-null check to the module's result.
   */
  public static BaseUseCase proxyProvideGetProductDetailsOfMessageUseCase(
      ProductModule instance,
      ProductRepository productRepository,
      AppRepository appRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetProductDetailsOfMessageUseCase(productRepository, appRepository, threadExecutor, postExecutionThread, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
