/*
 * Produces the BaseUseCase built by MessageModule.provideCheckCatInModuleUseCase. It resolves a
 * ThreadExecutor, a PostExecutionThread and a ModuleRepository from stored providers and hands
 * them to that method. Lookups happen on each get() call, and any null returned by the module is
 * rejected with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideCheckCatInModuleUseCaseFactory implements Factory<BaseUseCase> {
  private final MessageModule module;

  /**
   * The executor and post-execution thread are passed first and second, matching the module
   * method's parameter order. All three dependencies have distinct types, so a mismatch would fail
   * to compile.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public MessageModule_ProvideCheckCatInModuleUseCaseFactory(
      MessageModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Every get() resolves all three providers anew and calls the module again. Whether callers
    // see one shared use case or a fresh one each time is decided by the module and the providers,
    // not here.
    return Preconditions.checkNotNull(
        module.provideCheckCatInModuleUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moduleRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideCheckCatInModuleUseCaseFactory create(
      MessageModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new MessageModule_ProvideCheckCatInModuleUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, moduleRepositoryProvider);
  }

  /**
   * Direct path for callers holding instances rather than providers, with the same null rule.
   */
  public static BaseUseCase proxyProvideCheckCatInModuleUseCase(
      MessageModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ModuleRepository moduleRepository) {
    return Preconditions.checkNotNull(
        instance.provideCheckCatInModuleUseCase(threadExecutor, postExecutionThread, moduleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
