/*
 * Supplies a BaseUseCase made by GalriRioAppModModule.provideGetTextBaseUseCase from product, app
 * and module repositories, a ThreadExecutor and a PostExecutionThread. The constructor and create
 * keep the module and five providers without touching them. get() then resolves every provider and
 * calls the module method each time it is invoked. Both get() and the static proxy throw a
 * NullPointerException with a fixed message when the module method yields null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Shares its field layout and parameter order with the photo use-case factory; only the module
 * method differs. Even so, the providers passed in must be in exactly this order.
 */
public final class GalriRioAppModModule_ProvideGetTextBaseUseCaseFactory implements Factory<BaseUseCase> {
  private final GalriRioAppModModule module;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalriRioAppModModule_ProvideGetTextBaseUseCaseFactory(
      GalriRioAppModModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No instance is kept between calls, so two calls return whatever two separate module-method
   * calls return. Providers are queried product, app, module, executor, post-execution thread, and
   * a failure in one stops the rest. A null result is not returned; it becomes a
   * NullPointerException.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetTextBaseUseCase(productRepositoryProvider.get(), appRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GalriRioAppModModule_ProvideGetTextBaseUseCaseFactory create(
      GalriRioAppModModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModModule_ProvideGetTextBaseUseCaseFactory(module, productRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers that already hold all five dependencies: it calls the same module method and
   * applies the same null guard, without any providers.
   */
  public static BaseUseCase proxyProvideGetTextBaseUseCase(
      GalriRioAppModModule instance,
      ProductRepository productRepository,
      AppRepository appRepository,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetTextBaseUseCase(productRepository, appRepository, moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
