/*
 * Builds the regular product-of-look use case. get() resolves product, app and user repositories
 * plus the two executors and passes them to LookBookModule.provideGetProductOfLookBookUseCase.
 * create() wraps the constructor, and the proxy method calls the module with values the caller
 * already holds. A null result from the module becomes a NullPointerException rather than reaching
 * the caller.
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

public final class LookBookModule_ProvideGetProductOfLookBookUseCaseFactory implements Factory<BaseUseCase> {
  private final LookBookModule module;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the module and providers as given, with no null checks. A null provider is noticed only
   * on the first get().
   */
  public LookBookModule_ProvideGetProductOfLookBookUseCaseFactory(
      LookBookModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Passes product, app and user repositories, then the thread executor and the post-execution
    // thread, in that order. The module then builds a new GetProductOfLookBookUseCase with the
    // executors moved to the front.
    return Preconditions.checkNotNull(
        module.provideGetProductOfLookBookUseCase(productRepositoryProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookBookModule_ProvideGetProductOfLookBookUseCaseFactory create(
      LookBookModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LookBookModule_ProvideGetProductOfLookBookUseCaseFactory(module, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BaseUseCase proxyProvideGetProductOfLookBookUseCase(
      LookBookModule instance,
      ProductRepository productRepository,
      AppRepository appRepository,
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Bypasses the providers. The caller supplies all five values in the module method's parameter
    // order, under the same null guard as get().
    return Preconditions.checkNotNull(
        instance.provideGetProductOfLookBookUseCase(productRepository, appRepository, userRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
