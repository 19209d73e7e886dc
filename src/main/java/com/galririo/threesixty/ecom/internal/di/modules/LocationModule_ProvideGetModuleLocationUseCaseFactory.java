/*
 * Exposes LocationModule.provideGetModuleLocationUseCase as a Factory of BaseUseCase. It holds the
 * module plus providers for a ModuleRepository, a ThreadExecutor and a PostExecutionThread. The
 * providers are resolved afresh in argument order on every get call, then the module builds the
 * result. The static proxy method accepts those three values directly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideGetModuleLocationUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose location method receives the resolved dependencies.
   */
  private final LocationModule module;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LocationModule_ProvideGetModuleLocationUseCaseFactory(
      LocationModule module,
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
    // Providers are called in the order shown, repository first. A null return is rejected with a
    // NullPointerException that carries the message below.
    return Preconditions.checkNotNull(
        module.provideGetModuleLocationUseCase(moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does, with no validation.
   */
  public static LocationModule_ProvideGetModuleLocationUseCaseFactory create(
      LocationModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LocationModule_ProvideGetModuleLocationUseCaseFactory(module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers that already hold the three dependencies; the null check on the result is
   * unchanged.
   */
  public static BaseUseCase proxyProvideGetModuleLocationUseCase(
      LocationModule instance,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetModuleLocationUseCase(moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
