/*
 * Supplies the BaseUseCase from SpecialModule.provideClearCachingProductUseCase, built from a
 * thread executor, a post-execution thread, a caching repository and a module repository.
 * Construction stores the module and the four providers; get() resolves them on every call and
 * passes the values through in parameter order. The static proxy method accepts resolved values
 * instead. Both paths turn a null result into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideClearCachingProductUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose provide method is invoked; held by reference, so its state is shared by all
   * calls.
   */
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CachingRepository> cachingRepositoryProvider;

  /**
   * Comes after the caching repository here, the reverse of the order in which some other
   * factories list repositories; only the module signature decides the order.
   */
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public SpecialModule_ProvideClearCachingProductUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CachingRepository> cachingRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cachingRepositoryProvider = cachingRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Providers are evaluated left to right and nothing is remembered between calls, so each get()
    // reaches the module anew.
    return Preconditions.checkNotNull(
        module.provideClearCachingProductUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), cachingRepositoryProvider.get(), moduleRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; arguments are stored without checks.
   */
  public static SpecialModule_ProvideClearCachingProductUseCaseFactory create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CachingRepository> cachingRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new SpecialModule_ProvideClearCachingProductUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, cachingRepositoryProvider, moduleRepositoryProvider);
  }

  /**
   * Skips the providers; the null check is identical to get().
   */
  public static BaseUseCase proxyProvideClearCachingProductUseCase(
      SpecialModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CachingRepository cachingRepository,
      ModuleRepository moduleRepository) {
    return Preconditions.checkNotNull(
        instance.provideClearCachingProductUseCase(threadExecutor, postExecutionThread, cachingRepository, moduleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
