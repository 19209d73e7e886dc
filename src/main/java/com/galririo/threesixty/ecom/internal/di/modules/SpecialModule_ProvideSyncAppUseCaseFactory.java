/*
 * Hands out the BaseUseCase built by SpecialModule.provideSyncAppUseCase. Each get call pulls an
 * AppRepository, a DeviceRepository, a ThreadExecutor and a PostExecutionThread from its providers
 * and passes them in that order, with the repositories first, unlike the save-message factory. A
 * null result is rejected. create wraps the constructor, and proxyProvideSyncAppUseCase performs
 * the same build and null check on values that are already resolved.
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

public final class SpecialModule_ProvideSyncAppUseCaseFactory implements Factory<BaseUseCase> {
  private final SpecialModule module;

  /**
   * The four providers are held in the module method's parameter order, so get can forward them
   * position by position.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SpecialModule_ProvideSyncAppUseCaseFactory(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Every call goes back to all four providers and to the module. A null from
    // provideSyncAppUseCase becomes a NullPointerException with the message below rather than a
    // null in the graph.
    return Preconditions.checkNotNull(
        module.provideSyncAppUseCase(appRepositoryProvider.get(), deviceRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideSyncAppUseCaseFactory create(
      SpecialModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Stores the providers unchecked, so a missing one fails only when get first calls it.
    return new SpecialModule_ProvideSyncAppUseCaseFactory(module, appRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BaseUseCase proxyProvideSyncAppUseCase(
      SpecialModule instance,
      AppRepository appRepository,
      DeviceRepository deviceRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Consults no provider; the caller supplies all four dependencies and gets back the checked
    // result.
    return Preconditions.checkNotNull(
        instance.provideSyncAppUseCase(appRepository, deviceRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
