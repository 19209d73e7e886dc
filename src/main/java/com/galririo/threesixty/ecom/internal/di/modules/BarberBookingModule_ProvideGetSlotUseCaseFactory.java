/*
 * Supplies the slot-lookup use case typed as BaseUseCase by passing four dependencies from its
 * providers to the module's provideGetSlotUseCase. All fields are final and set in the
 * constructor. get() queries every provider, delegates to the module, and rejects a null result.
 * create mirrors the constructor, and the proxy method runs the module call with values the caller
 * already holds.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarberBookingModule_ProvideGetSlotUseCaseFactory implements Factory<BaseUseCase> {
  private final BarberBookingModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<BarberRepository> barberRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No dependency is resolved here; the providers are held for later calls to get().
   */
  public BarberBookingModule_ProvideGetSlotUseCaseFactory(
      BarberBookingModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BarberRepository> barberRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.barberRepositoryProvider = barberRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call queries all four providers; whether the repositories and executors are shared
   * between calls depends on how those providers are scoped.
   */
  @Override
  public BaseUseCase get() {
    // Arguments are evaluated left to right, so a failing provider stops the chain before later
    // providers are queried or the module is called.
    return Preconditions.checkNotNull(
        module.provideGetSlotUseCase(appRepositoryProvider.get(), barberRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BarberBookingModule_ProvideGetSlotUseCaseFactory create(
      BarberBookingModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BarberRepository> barberRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BarberBookingModule_ProvideGetSlotUseCaseFactory(module, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips provider lookup and applies the same NullPointerException rule when the module returns
   * null.
   */
  public static BaseUseCase proxyProvideGetSlotUseCase(
      BarberBookingModule instance,
      AppRepository appRepository,
      BarberRepository barberRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetSlotUseCase(appRepository, barberRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
