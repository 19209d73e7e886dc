/*
 * Wraps LocationModule.provideGetAddressDetailUseCase in the Factory interface so a component can
 * build a GetAddressDetailUseCase on demand. The four Provider fields are resolved only inside
 * get(), on every call. Their values are passed in the module method's order: executor,
 * post-execution thread, AppRepository, LocationRepository. The static create method returns a new
 * factory, and the static proxy method makes the same module call with values already in hand;
 * both paths reject a null result.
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

public final class LocationModule_ProvideGetAddressDetailUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose provider method does the actual construction; get() only delegates to it.
   */
  private final LocationModule module;

  /**
   * Kept as a Provider rather than a value, so the executor is looked up at each get() call and
   * not when this factory is made.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Stores the module and the providers without calling any of them, so creating the factory
   * triggers no dependency lookups.
   */
  public LocationModule_ProvideGetAddressDetailUseCaseFactory(LocationModule module,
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
   * Builds a new use case on every call: it asks each provider for its value, then lets the module
   * construct the object. checkNotNull throws NullPointerException with the given message if the
   * module returns null. Any reuse across calls has to come from whatever holds this factory, not
   * from here.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetAddressDetailUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), locationRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Has the same effect as calling the constructor with the same arguments.
   */
  public static LocationModule_ProvideGetAddressDetailUseCaseFactory create(LocationModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationModule_ProvideGetAddressDetailUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Serves callers that already hold resolved dependencies: it skips the providers but applies the
   * same null check to the module's result.
   */
  public static BaseUseCase proxyProvideGetAddressDetailUseCase(LocationModule instance,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      AppRepository appRepository, LocationRepository locationRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetAddressDetailUseCase(threadExecutor, postExecutionThread, appRepository, locationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
