/*
 * Supplies a BaseUseCase by passing four dependencies to
 * GalriRioAppModule.provideSaveAppDataUseCase: an AppRepository, a ModuleRepository, a
 * ThreadExecutor and a PostExecutionThread. Construction only records the module and the four
 * providers. Each get call resolves every provider anew and builds through the module. A static
 * proxy offers the same module call for values that are already resolved.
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

/**
 * Unlike the other app-module factories here, this one also takes a ModuleRepository, and it is
 * the second argument of the module call.
 */
public final class GalriRioAppModule_ProvideSaveAppDataUseCaseFactory implements Factory<BaseUseCase> {
  private final GalriRioAppModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Source of the ModuleRepository; it must be passed in the second constructor slot, since the
   * constructor assigns by position and all providers are plain references.
   */
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalriRioAppModule_ProvideSaveAppDataUseCaseFactory(
      GalriRioAppModule module,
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
    // Providers are asked in argument order: app repository, module repository, thread executor,
    // post-execution thread. A null result from the module is turned into a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSaveAppDataUseCase(appRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Plain alternative to the constructor, with the same parameter order and no checks on its
   * inputs.
   */
  public static GalriRioAppModule_ProvideSaveAppDataUseCaseFactory create(
      GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModule_ProvideSaveAppDataUseCaseFactory(module, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the module directly with caller-supplied objects and applies the same null check to the
   * result.
   */
  public static BaseUseCase proxyProvideSaveAppDataUseCase(
      GalriRioAppModule instance,
      AppRepository appRepository,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideSaveAppDataUseCase(appRepository, moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
