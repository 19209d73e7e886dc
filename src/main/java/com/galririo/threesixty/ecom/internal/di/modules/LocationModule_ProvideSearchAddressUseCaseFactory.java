/*
 * Turns LocationModule.provideSearchAddressUseCase into a Factory, so a component can build a
 * SearchAddressUseCase on request. Unlike the direction and lat-lng factories, it resolves the
 * executor and post-execution thread before the two repositories, because that is the module
 * method's parameter order. Resolution happens inside get(), one provider after another, and never
 * at construction. The static proxy performs the same module call with values in hand, and both
 * paths reject null.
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

public final class LocationModule_ProvideSearchAddressUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module that actually constructs the search use case; this factory only feeds it values.
   */
  private final LocationModule module;

  /**
   * Looked up lazily: the executor is obtained on each get() call, not when the factory is
   * created.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Assigns the five references and does nothing else; provider calls wait for get().
   */
  public LocationModule_ProvideSearchAddressUseCaseFactory(LocationModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Resolves the four providers in field order and builds a new use case each call. The result
   * feeds the searching-address presenter, and a null from the module is turned into a
   * NullPointerException with the quoted message.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideSearchAddressUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), locationRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with the same argument order: executor, thread, AppRepository,
   * LocationRepository.
   */
  public static LocationModule_ProvideSearchAddressUseCaseFactory create(LocationModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationModule_ProvideSearchAddressUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the module directly; no Provider is queried, but
   * the null check still applies.
   */
  public static BaseUseCase proxyProvideSearchAddressUseCase(LocationModule instance,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      AppRepository appRepository, LocationRepository locationRepository) {
    return Preconditions.checkNotNull(
        instance.provideSearchAddressUseCase(threadExecutor, postExecutionThread, appRepository, locationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
