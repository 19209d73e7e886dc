/*
 * Yields the auth-module BaseUseCase from UserModule.provideGetAuthModuleUseCase, supplying it a
 * ModuleRepository, a ThreadExecutor and a PostExecutionThread taken from providers at each get()
 * call. The static proxy offers the same construction for callers that already hold those objects.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Used wherever the graph needs this use case; it keeps no result, so repeated get() calls each go
 * back to the module.
 */
public final class UserModule_ProvideGetAuthModuleUseCaseFactory implements Factory<BaseUseCase> {
  private final UserModule module;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Fields are assigned exactly as passed, with no null checks; a missing provider would only show
   * up when get() dereferences it.
   */
  public UserModule_ProvideGetAuthModuleUseCaseFactory(
      UserModule module,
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
    // The provider lookups happen in argument order before the module runs; a null return triggers
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetAuthModuleUseCase(moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to new with the same four arguments.
   */
  public static UserModule_ProvideGetAuthModuleUseCaseFactory create(
      UserModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideGetAuthModuleUseCaseFactory(module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BaseUseCase proxyProvideGetAuthModuleUseCase(
      UserModule instance,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetAuthModuleUseCase(moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
