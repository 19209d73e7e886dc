/*
 * Supplies one BaseUseCase by delegating to
 * ProductModule.provideGetBCMProductDetailsFromUrlUseCase. The module and five providers are
 * captured at construction. Each get() pulls a value from every provider, passes them to the
 * module method, and rejects a null result. The static create method builds the factory, and the
 * static proxy method makes the same module call with ready instances instead of providers.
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

/**
 * Keeps no built instance: each get() calls the module method again and returns whatever new use
 * case it constructs.
 */
public final class ProductModule_ProvideGetBCMProductDetailsFromUrlUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  /**
   * Providers are stored instead of values, so each dependency is resolved when get() runs. A
   * scoped provider can then return its shared instance, and an unscoped one a fresh object.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProductModule_ProvideGetBCMProductDetailsFromUrlUseCaseFactory(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Arguments are fetched left to right in the module method's declared order: thread executor,
    // post-execution thread, then the app, product and user repositories. checkNotNull throws a
    // NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideGetBCMProductDetailsFromUrlUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            appRepositoryProvider.get(),
            productRepositoryProvider.get(),
            userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductModule_ProvideGetBCMProductDetailsFromUrlUseCaseFactory create(
      ProductModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProductModule_ProvideGetBCMProductDetailsFromUrlUseCaseFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        appRepositoryProvider,
        productRepositoryProvider,
        userRepositoryProvider);
  }

  /**
   * Takes plain instances rather than providers, so nothing is resolved here. The null check
   * matches get().
   */
  public static BaseUseCase proxyProvideGetBCMProductDetailsFromUrlUseCase(
      ProductModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      ProductRepository productRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetBCMProductDetailsFromUrlUseCase(
            threadExecutor,
            postExecutionThread,
            appRepository,
            productRepository,
            userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
