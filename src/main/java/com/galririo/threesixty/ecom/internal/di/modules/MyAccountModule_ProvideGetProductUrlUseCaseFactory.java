/*
 * Supplies the product-URL BaseUseCase to Dagger by delegating to
 * MyAccountModule.provideGetProductUrlUseCase, the only factory here that takes a
 * ProductRepository. Unlike its siblings it lists the thread executor and post-execution thread
 * first, followed by the product, app and user repositories. The fields, constructor, get(),
 * create and proxy all keep that order. get() resolves all five providers on each call and rejects
 * a null result with a NullPointerException.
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

public final class MyAccountModule_ProvideGetProductUrlUseCaseFactory implements Factory<BaseUseCase> {
  private final MyAccountModule module;

  /**
   * The executor providers come first in this factory, matching the module method's parameter
   * order.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MyAccountModule_ProvideGetProductUrlUseCaseFactory(
      MyAccountModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Providers are stored without being resolved, and nulls are not rejected until get() runs.
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    // The product repository is passed third, after both executors and before the app repository.
    this.productRepositoryProvider = productRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Lookups happen in the order thread executor, post-execution thread, product, app, user. The
    // module method is called only after all five succeed.
    return Preconditions.checkNotNull(
        module.provideGetProductUrlUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideGetProductUrlUseCaseFactory create(
      MyAccountModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The arguments are forwarded unchanged to the constructor.
    return new MyAccountModule_ProvideGetProductUrlUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider);
  }

  public static BaseUseCase proxyProvideGetProductUrlUseCase(
      MyAccountModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProductRepository productRepository,
      AppRepository appRepository,
      UserRepository userRepository) {
    // The instances arrive already resolved, in the same executor-first order as get().
    return Preconditions.checkNotNull(
        instance.provideGetProductUrlUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
