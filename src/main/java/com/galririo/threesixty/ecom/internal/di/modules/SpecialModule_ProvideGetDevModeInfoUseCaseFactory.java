/*
 * Supplies the BaseUseCase built by SpecialModule.provideGetDevModeInfoUseCase, packaged as a
 * Dagger Factory. The module plus providers for the thread executor, post-execution thread, app
 * repository and device repository are stored once at construction. Each get() pulls one value
 * from every provider in that order, passes them to the module method and rejects null.
 * proxyProvideGetDevModeInfoUseCase does the same with values handed in directly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideGetDevModeInfoUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose provideGetDevModeInfoUseCase method creates the use case on each get().
   */
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * The device repository comes last in the parameter order; only this position links it to the
   * matching module parameter.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public SpecialModule_ProvideGetDevModeInfoUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Providers are queried left to right on every call, so whether the dependencies are shared or
    // new depends on how each provider is bound. If a provider throws, the module method is
    // skipped. A null use case is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGetDevModeInfoUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), deviceRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideGetDevModeInfoUseCaseFactory create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new SpecialModule_ProvideGetDevModeInfoUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Same module call and null check as get(), for callers that already have the four dependencies
   * and need no providers.
   */
  public static BaseUseCase proxyProvideGetDevModeInfoUseCase(
      SpecialModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      DeviceRepository deviceRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetDevModeInfoUseCase(threadExecutor, postExecutionThread, appRepository, deviceRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
