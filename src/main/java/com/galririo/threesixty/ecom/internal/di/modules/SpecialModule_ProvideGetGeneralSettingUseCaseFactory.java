/*
 * Supplies the BaseUseCase built by SpecialModule.provideGetGeneralSettingUseCase, packaged as a
 * Dagger Factory. It stores the module and providers for the thread executor, post-execution
 * thread, app repository and module repository. Each get() resolves all four in that order, calls
 * the module method with them and refuses a null result. proxyProvideGetGeneralSettingUseCase runs
 * the same call on values passed in directly, bypassing the providers.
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

public final class SpecialModule_ProvideGetGeneralSettingUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module instance whose provideGetGeneralSettingUseCase method builds the returned use case.
   */
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * The module repository is fourth in every parameter list of this class; moving it in one place
   * but not the others would pass repositories to the wrong module parameters.
   */
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public SpecialModule_ProvideGetGeneralSettingUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Evaluation is left to right: executor, post-execution thread, then the two repositories. A
    // provider that throws prevents the module call. A null use case triggers a
    // NullPointerException with the message below rather than a null return.
    return Preconditions.checkNotNull(
        module.provideGetGeneralSettingUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), moduleRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideGetGeneralSettingUseCaseFactory create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new SpecialModule_ProvideGetGeneralSettingUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, moduleRepositoryProvider);
  }

  /**
   * Direct-value variant of get() with the same parameter order and the same rejection of a null
   * result.
   */
  public static BaseUseCase proxyProvideGetGeneralSettingUseCase(
      SpecialModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      ModuleRepository moduleRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetGeneralSettingUseCase(threadExecutor, postExecutionThread, appRepository, moduleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
