/*
 * Supplies BaseUseCase instances through Dagger's Factory interface by delegating to
 * GalriRioAppModule.provideRegisterServerUseCase. On each get, the app repository, device
 * repository, thread executor and post-execution thread providers are read once each, in that
 * order, and their values go straight to the module method. A null return throws
 * NullPointerException. create mirrors the constructor. proxyProvideRegisterServerUseCase applies
 * the same call and check to caller-supplied instances.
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

/**
 * Holds only final references and no cached result, so sharing of the use case is decided by the
 * module method and its providers.
 */
public final class GalriRioAppModule_ProvideRegisterServerUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module that builds each use case. It is stored without a null check.
   */
  private final GalriRioAppModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Second argument of the module call, queried right after the app repository provider.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores references only. Provider values are fetched lazily in get.
   */
  public GalriRioAppModule_ProvideRegisterServerUseCaseFactory(
      GalriRioAppModule module,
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
    // Providers are invoked left to right, one value each per call. If the module returns null,
    // checkNotNull throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideRegisterServerUseCase(appRepositoryProvider.get(), deviceRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor with identical parameters.
   */
  public static GalriRioAppModule_ProvideRegisterServerUseCaseFactory create(
      GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModule_ProvideRegisterServerUseCaseFactory(module, appRepositoryProvider, deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips the providers but still calls the module method each time and rejects a null result the
   * same way get does.
   */
  public static BaseUseCase proxyProvideRegisterServerUseCase(
      GalriRioAppModule instance,
      AppRepository appRepository,
      DeviceRepository deviceRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideRegisterServerUseCase(appRepository, deviceRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
