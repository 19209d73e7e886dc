/*
 * Lets a component create GetDirectionUseCase objects by forwarding to
 * LocationModule.provideGetDirectionUseCase. The providers are stored at construction and queried
 * only when get() runs. They are queried in the order AppRepository, LocationRepository, executor,
 * post-execution thread, which is the module method's parameter order. A static proxy method
 * offers the same call with ready-made values, and both get() and the proxy refuse a null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideGetDirectionUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The target of delegation: every use case this factory returns is built by this module's
   * method.
   */
  private final LocationModule module;

  /**
   * Not resolved until get(), so an AppRepository is requested once per created use case.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only assigns fields; no provider is called here, so the graph can wire factories before any
   * dependency exists.
   */
  public LocationModule_ProvideGetDirectionUseCaseFactory(LocationModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call queries all four providers and constructs a fresh use case. A null from the module
   * ends in a NullPointerException rather than a null being handed to the direction presenter.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetDirectionUseCase(appRepositoryProvider.get(), locationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static alternative to the constructor that takes the same five arguments.
   */
  public static LocationModule_ProvideGetDirectionUseCaseFactory create(LocationModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LocationModule_ProvideGetDirectionUseCaseFactory(module, appRepositoryProvider, locationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers for callers that already resolved the four dependencies, while keeping
   * the same non-null guarantee.
   */
  public static BaseUseCase proxyProvideGetDirectionUseCase(LocationModule instance,
      AppRepository appRepository, LocationRepository locationRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetDirectionUseCase(appRepository, locationRepository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
