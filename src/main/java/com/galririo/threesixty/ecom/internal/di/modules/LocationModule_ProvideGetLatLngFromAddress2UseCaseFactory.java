/*
 * Connects LocationModule.provideGetLatLngFromAddress2UseCase to the Factory interface, producing
 * the use case the module binds under getLatLngFromAddress2UseCase. On each get(), the four
 * providers are resolved in the module method's parameter order, AppRepository,
 * LocationRepository, executor and post-execution thread, and the module builds the object. The
 * static create and proxy methods give another route to a factory and a direct module call
 * respectively; both routes turn a null result into a NullPointerException.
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

public final class LocationModule_ProvideGetLatLngFromAddress2UseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module instance supplies the construction logic; this factory adds only dependency lookup
   * and the null check.
   */
  private final LocationModule module;

  /**
   * Deferred: this provider is asked for a repository only when get() executes, not at wiring
   * time.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the arguments as they are; calling any provider is left to get().
   */
  public LocationModule_ProvideGetLatLngFromAddress2UseCaseFactory(LocationModule module,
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
   * Returns a newly built use case each time, resolving all four providers first. If the module
   * method yields null, checkNotNull throws with the quoted message instead of returning it.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetLatLngFromAddress2UseCase(appRepositoryProvider.get(), locationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static counterpart of the constructor; it takes the same five arguments and adds no
   * checks.
   */
  public static LocationModule_ProvideGetLatLngFromAddress2UseCaseFactory create(
      LocationModule module, Provider<AppRepository> appRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LocationModule_ProvideGetLatLngFromAddress2UseCaseFactory(module, appRepositoryProvider, locationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the module with dependencies the caller already holds, so no Provider is involved, yet a
   * null result is still rejected.
   */
  public static BaseUseCase proxyProvideGetLatLngFromAddress2UseCase(LocationModule instance,
      AppRepository appRepository, LocationRepository locationRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetLatLngFromAddress2UseCase(appRepository, locationRepository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
