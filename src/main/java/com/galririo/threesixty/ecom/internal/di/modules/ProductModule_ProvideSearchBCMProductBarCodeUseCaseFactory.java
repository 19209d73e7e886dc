/*
 * Builds the BaseUseCase returned by ProductModule.provideSearchBCMProductBarCodeUseCase from a
 * thread executor, a post-execution thread and three repositories, each reached through its own
 * provider. The providers are stored at construction and resolved only when get() runs, in the
 * order the module method lists them. The static proxy method makes the same module call from
 * already-resolved objects. Both paths throw a NullPointerException if the module returns null.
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

public final class ProductModule_ProvideSearchBCMProductBarCodeUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  /**
   * Each provider field here has a distinct type, so passing constructor arguments out of order
   * fails to compile rather than wiring the wrong dependency.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProductModule_ProvideSearchBCMProductBarCodeUseCaseFactory(ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Stored without null checks, so a null provider fails only when get() first dereferences it.
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Providers are resolved left to right on every call, and the module method runs each time. A
    // null result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchBCMProductBarCodeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same arguments and order as the constructor.
   */
  public static ProductModule_ProvideSearchBCMProductBarCodeUseCaseFactory create(
      ProductModule module, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProductModule_ProvideSearchBCMProductBarCodeUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Skips the providers and calls the module with objects the caller has already resolved,
   * applying the same null check as get().
   */
  public static BaseUseCase proxyProvideSearchBCMProductBarCodeUseCase(ProductModule instance,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ProductRepository productRepository, AppRepository appRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.provideSearchBCMProductBarCodeUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
