/*
 * Supplies the BaseUseCase built by SpecialModule.provideGetMenuItemUseCase, packaged as a Dagger
 * Factory. The order differs from most sibling factories: the app repository and module repository
 * come first, then the thread executor and post-execution thread. Each get() resolves the four
 * providers in that order, passes the values to the module method and refuses null.
 * proxyProvideGetMenuItemUseCase makes the same call with ready values.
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

public final class SpecialModule_ProvideGetMenuItemUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose provideGetMenuItemUseCase method builds the returned use case.
   */
  private final SpecialModule module;

  /**
   * The repositories are listed before the executors in the fields, constructor, create and get();
   * all four places must keep the same order to match the module method.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SpecialModule_ProvideGetMenuItemUseCaseFactory(
      SpecialModule module,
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
    // Java evaluates these calls left to right, so both repositories are resolved before the
    // executors, and an exception from any provider means the module is not called. A null use
    // case raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGetMenuItemUseCase(appRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideGetMenuItemUseCaseFactory create(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SpecialModule_ProvideGetMenuItemUseCaseFactory(module, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Accepts resolved dependencies in the same repository-first order and enforces the same null
   * rule as get().
   */
  public static BaseUseCase proxyProvideGetMenuItemUseCase(
      SpecialModule instance,
      AppRepository appRepository,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetMenuItemUseCase(appRepository, moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
