/*
 * Supplies a BaseUseCase from ProductPresenterModule.provideGetModuleCategoryUseCase, built from
 * an app repository, a module repository, a thread executor and a post-execution thread, in that
 * order. The providers are kept as given and resolved only inside get(). Each get() call runs the
 * module method again, and the factory stores nothing. The static create() method and the
 * constructor are interchangeable ways to build the factory.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideGetModuleCategoryUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Held for the factory's lifetime; every get() call delegates to this module.
   */
  private final ProductPresenterModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductPresenterModule_ProvideGetModuleCategoryUseCaseFactory(
      ProductPresenterModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Here both repositories come before the two threads, and the order must match the parameters
    // of provideGetModuleCategoryUseCase. Each provider has its own type, so a wrong order fails
    // to compile instead of passing the wrong value. A null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetModuleCategoryUseCase(appRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductPresenterModule_ProvideGetModuleCategoryUseCaseFactory create(
      ProductPresenterModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductPresenterModule_ProvideGetModuleCategoryUseCaseFactory(module, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BaseUseCase proxyProvideGetModuleCategoryUseCase(
      ProductPresenterModule instance,
      AppRepository appRepository,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Same call and check as get(), but with already resolved values, so no provider is touched.
    return Preconditions.checkNotNull(
        instance.provideGetModuleCategoryUseCase(appRepository, moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
