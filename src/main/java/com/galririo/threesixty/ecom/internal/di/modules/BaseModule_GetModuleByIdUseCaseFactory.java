/*
 * Turns BaseModule.getModuleByIdUseCase into a Factory<BaseUseCase> that Dagger can call. The
 * constructor stores the module and a provider for each of the repository, the thread executor and
 * the post-execution thread. On each get, the three are resolved and passed to the module method.
 * That method calls new, so every get yields a fresh GetModuleByIdUseCase. The static proxy method
 * does the same for callers holding the dependencies directly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_GetModuleByIdUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Held because getModuleByIdUseCase is an instance method, so a BaseModule object is needed to
   * call it.
   */
  private final BaseModule module;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BaseModule_GetModuleByIdUseCaseFactory(
      BaseModule module,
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
    // Providers are resolved in repository, executor, post-execution order, the module's parameter
    // order; the check turns a null result into NullPointerException.
    return Preconditions.checkNotNull(
        module.getModuleByIdUseCase(moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor; it only stores the arguments and resolves nothing.
   */
  public static BaseModule_GetModuleByIdUseCaseFactory create(
      BaseModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BaseModule_GetModuleByIdUseCaseFactory(module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BaseUseCase proxyGetModuleByIdUseCase(
      BaseModule instance,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Same result as get, minus the providers: the caller passes resolved dependencies in the same
    // order.
    return Preconditions.checkNotNull(
        instance.getModuleByIdUseCase(moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
