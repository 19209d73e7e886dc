/*
 * Supplies the BaseUseCase built by SpecialModule.provideGetMagentoSettingUseCase, packaged as a
 * Dagger Factory. Only three dependencies are involved: the thread executor, the post-execution
 * thread and the app repository. Each get() resolves them in that order from the stored providers,
 * passes them to the module method and rejects null. proxyProvideGetMagentoSettingUseCase makes
 * the same call with values the caller already holds.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideGetMagentoSettingUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose provideGetMagentoSettingUseCase method produces each result.
   */
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SpecialModule_ProvideGetMagentoSettingUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // The providers are called again on each invocation, left to right, so a failure in one stops
    // the rest and the module method. A null from the module becomes a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideGetMagentoSettingUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideGetMagentoSettingUseCaseFactory create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new SpecialModule_ProvideGetMagentoSettingUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
  }

  /**
   * Skips the providers entirely and applies the same non-null rule as get().
   */
  public static BaseUseCase proxyProvideGetMagentoSettingUseCase(
      SpecialModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetMagentoSettingUseCase(threadExecutor, postExecutionThread, appRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
