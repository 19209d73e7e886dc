/*
 * Builds the look-book module use case. get() resolves a module repository, an app repository and
 * the two executors, then calls LookBookModule.provideGetModuleLookBookUseCase to construct it.
 * create() and the constructor are interchangeable ways to make the factory. The proxy method
 * repeats the module call with values already in hand. A null result from the module becomes a
 * NullPointerException.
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

public final class LookBookModule_ProvideGetModuleLookBookUseCaseFactory implements Factory<BaseUseCase> {
  private final LookBookModule module;

  /**
   * Four providers, one per module-method parameter and in the same order. Unlike the
   * product-of-look factories, there is no user repository here.
   */
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LookBookModule_ProvideGetModuleLookBookUseCaseFactory(
      LookBookModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Each call resolves the providers left to right and invokes the module, which constructs a
    // new GetModuleLookBookUseCase. If any provider throws, the module is never reached.
    return Preconditions.checkNotNull(
        module.provideGetModuleLookBookUseCase(moduleRepositoryProvider.get(), appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookBookModule_ProvideGetModuleLookBookUseCaseFactory create(
      LookBookModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LookBookModule_ProvideGetModuleLookBookUseCaseFactory(module, moduleRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BaseUseCase proxyProvideGetModuleLookBookUseCase(
      LookBookModule instance,
      ModuleRepository moduleRepository,
      AppRepository appRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // For values that are already resolved. The checkNotNull guard is the same as in get().
    return Preconditions.checkNotNull(
        instance.provideGetModuleLookBookUseCase(moduleRepository, appRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
