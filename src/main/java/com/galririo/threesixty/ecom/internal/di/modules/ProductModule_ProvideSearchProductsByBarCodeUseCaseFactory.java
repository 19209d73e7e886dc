/*
 * Builds the BaseUseCase returned by ProductModule.provideSearchProductsByBarCodeUseCase from a
 * thread executor, a post-execution thread and product, app and user repositories, each behind a
 * provider. Its dependencies match the BCM bar-code use case factory one for one, but it calls a
 * different module method. get() resolves the providers in order and then delegates. The static
 * proxy method delegates with resolved values. A null result from either path throws a
 * NullPointerException.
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

public final class ProductModule_ProvideSearchProductsByBarCodeUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  /**
   * The five provider fields all differ in type, so the compiler rejects misordered constructor or
   * create arguments.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProductModule_ProvideSearchProductsByBarCodeUseCaseFactory(ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Stored as given. A null provider surfaces only when get() calls it.
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Every call resolves the five providers left to right and invokes the module method anew. A
    // null return fails with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchProductsByBarCodeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same parameters and order as the constructor.
   */
  public static ProductModule_ProvideSearchProductsByBarCodeUseCaseFactory create(
      ProductModule module, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProductModule_ProvideSearchProductsByBarCodeUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Calls the module with caller-supplied objects instead of providers, keeping the same null
   * check.
   */
  public static BaseUseCase proxyProvideSearchProductsByBarCodeUseCase(ProductModule instance,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ProductRepository productRepository, AppRepository appRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.provideSearchProductsByBarCodeUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
