/*
 * Builds the save-module-setting use case on demand by taking a module repository, a thread
 * executor and a post-execution thread from their providers and handing them to
 * ProductPresenterModule.provideSaveModuleSettingUseCase. The constructor and create only store
 * the module and providers, so nothing is resolved until get runs. The static proxy takes already
 * resolved values instead and applies the same null check.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideSaveModuleSettingUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose provide method actually builds the use case; this factory only gathers its
   * arguments and checks the result.
   */
  private final ProductPresenterModule module;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductPresenterModule_ProvideSaveModuleSettingUseCaseFactory(
      ProductPresenterModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Each call asks all three providers again, left to right, then calls the module. A null
    // result becomes a NullPointerException with the message below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideSaveModuleSettingUseCase(moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductPresenterModule_ProvideSaveModuleSettingUseCaseFactory create(
      ProductPresenterModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductPresenterModule_ProvideSaveModuleSettingUseCaseFactory(module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Same construction and null check as get, but the caller passes the dependencies directly and
   * no provider is consulted.
   */
  public static BaseUseCase proxyProvideSaveModuleSettingUseCase(
      ProductPresenterModule instance,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideSaveModuleSettingUseCase(moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
