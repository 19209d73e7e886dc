/*
 * Wraps HomeScreenModule.provideGetModuleHomeV15UseCase as a Factory of BaseUseCase. It stores the
 * module together with providers for a ModuleRepository, a ThreadExecutor and a
 * PostExecutionThread. Each get call resolves all three providers before calling the module. A
 * static proxy method covers callers that already hold those dependencies.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvideGetModuleHomeV15UseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose V15 method performs the construction.
   */
  private final HomeScreenModule module;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HomeScreenModule_ProvideGetModuleHomeV15UseCaseFactory(
      HomeScreenModule module,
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
    // The arguments are fetched again on every call; a null return from the module becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGetModuleHomeV15UseCase(moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the providers are only stored, and nothing is resolved yet.
   */
  public static HomeScreenModule_ProvideGetModuleHomeV15UseCaseFactory create(
      HomeScreenModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeScreenModule_ProvideGetModuleHomeV15UseCaseFactory(module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the module with values the caller supplies, keeping the null check on the result.
   */
  public static BaseUseCase proxyProvideGetModuleHomeV15UseCase(
      HomeScreenModule instance,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetModuleHomeV15UseCase(moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
