/*
 * Supplies the BaseUseCase built by ProductModule.provideGetProductsV2UseCase. The dependencies
 * are the thread executor, the post-execution thread and the product, app and user repositories,
 * in that order. Only the module and the providers are stored, and lookups wait for get(). Every
 * get() asks each provider once, calls the module once and returns the use case only if it is not
 * null. The static proxy performs the same module call on resolved values, under the same null
 * rule.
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

public final class ProductModule_ProvideGetProductsV2UseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Its provide method runs on each get() call. This factory stores nothing the module returns, so
   * any sharing of one use case has to happen elsewhere.
   */
  private final ProductModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProductModule_ProvideGetProductsV2UseCaseFactory(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Left-to-right evaluation means, for example, that a throwing product repository provider
   * prevents the app and user providers and the module from running. A null result becomes a
   * NullPointerException with the message below.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetProductsV2UseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor with identical order. Swapped providers are rejected at
   * compile time because their type arguments differ.
   */
  public static ProductModule_ProvideGetProductsV2UseCaseFactory create(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProductModule_ProvideGetProductsV2UseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Calls the module directly with values the caller already holds. A null result fails exactly as
   * in get().
   */
  public static BaseUseCase proxyProvideGetProductsV2UseCase(
      ProductModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProductRepository productRepository,
      AppRepository appRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetProductsV2UseCase(threadExecutor, postExecutionThread, productRepository, appRepository, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
