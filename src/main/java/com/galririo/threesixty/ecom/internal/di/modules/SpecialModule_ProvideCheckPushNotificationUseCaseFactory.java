/*
 * Supplies a BaseUseCase to the dependency graph by calling
 * SpecialModule.provideCheckPushNotificationUseCase with a thread executor, a post-execution
 * thread, a module repository and an app repository. The constructor or create stores the module
 * and four providers. Each get() call then pulls one value from every provider, in the order the
 * module method takes them, and passes them straight through. The static proxy method makes the
 * same call with values the caller already holds. Both paths reject a null result with the same
 * NullPointerException message.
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

public final class SpecialModule_ProvideCheckPushNotificationUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose provide method builds the result; only the reference is stored, so any state the
   * module keeps is shared across every get() call.
   */
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SpecialModule_ProvideCheckPushNotificationUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // The providers are queried left to right on every call and nothing is cached here, so
    // repeated get() calls may yield distinct use cases unless the module or providers reuse
    // instances; a null from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNull(
        module.provideCheckPushNotificationUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moduleRepositoryProvider.get(), appRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor with the same arguments in the same order; no argument is
   * null-checked, so a null provider only fails later, inside get().
   */
  public static SpecialModule_ProvideCheckPushNotificationUseCaseFactory create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new SpecialModule_ProvideCheckPushNotificationUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, moduleRepositoryProvider, appRepositoryProvider);
  }

  /**
   * For callers that already hold all four dependencies: no provider is consulted, but the null
   * check matches get().
   */
  public static BaseUseCase proxyProvideCheckPushNotificationUseCase(
      SpecialModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ModuleRepository moduleRepository,
      AppRepository appRepository) {
    return Preconditions.checkNotNull(
        instance.provideCheckPushNotificationUseCase(threadExecutor, postExecutionThread, moduleRepository, appRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
