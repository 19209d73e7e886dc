/*
 * Forwards to LocationModule.provideGetLatLngFromAddressUseCase, so a component can obtain the use
 * case bound under getLatLngFromAddress without knowing its constructor. get() pulls a value from
 * each provider, in the order AppRepository, LocationRepository, executor and post-execution
 * thread, then hands them to the module. Both get() and the static proxy guard the returned object
 * with checkNotNull. create is a static alias for the constructor.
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

public final class LocationModule_ProvideGetLatLngFromAddressUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Owns the construction rule; every object this factory returns comes from this module's
   * provider method.
   */
  private final LocationModule module;

  /**
   * Resolved only inside get(), so each use case built here receives whatever repository the
   * provider gives at that moment.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps references only; none of the providers is called while the factory is being set up.
   */
  public LocationModule_ProvideGetLatLngFromAddressUseCaseFactory(LocationModule module,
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
   * Creates a fresh use case on each invocation. Because the list and detail presenters both ask
   * for this binding, sharing one instance between them relies on the component's activity scope,
   * not on this method. A null from the module raises NullPointerException.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetLatLngFromAddressUseCase(appRepositoryProvider.get(), locationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static factory method with the same effect as the public constructor.
   */
  public static LocationModule_ProvideGetLatLngFromAddressUseCaseFactory create(
      LocationModule module, Provider<AppRepository> appRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LocationModule_ProvideGetLatLngFromAddressUseCaseFactory(module, appRepositoryProvider, locationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * A direct path for callers holding resolved dependencies; it uses no providers but enforces the
   * same non-null result.
   */
  public static BaseUseCase proxyProvideGetLatLngFromAddressUseCase(LocationModule instance,
      AppRepository appRepository, LocationRepository locationRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetLatLngFromAddressUseCase(appRepository, locationRepository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
