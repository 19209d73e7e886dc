/*
 * Supplies BaseUseCase instances through Dagger's Factory interface by passing three dependencies
 * to GalriRioAppModule.provideGetAvailableLanguageUseCase. Every get reads the app repository,
 * thread executor and post-execution thread providers once each, in that order. A null from the
 * module method throws NullPointerException. proxyProvideGetAvailableLanguageUseCase applies the
 * same call and check to instances supplied directly by the caller.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no built result, so each get call goes back to the module method.
 */
public final class GalriRioAppModule_ProvideGetAvailableLanguageUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Builder of the use case. It is stored without validation, so a null module fails in get.
   */
  private final GalriRioAppModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only assigns fields. Provider values are fetched lazily, when get runs.
   */
  public GalriRioAppModule_ProvideGetAvailableLanguageUseCaseFactory(
      GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order. checkNotNull converts a null module return into NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideGetAvailableLanguageUseCase(appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor wrapper, same parameter order.
   */
  public static GalriRioAppModule_ProvideGetAvailableLanguageUseCaseFactory create(
      GalriRioAppModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModule_ProvideGetAvailableLanguageUseCaseFactory(module, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers holding plain instances. It uses the same module method and the same null
   * rejection as get.
   */
  public static BaseUseCase proxyProvideGetAvailableLanguageUseCase(
      GalriRioAppModule instance,
      AppRepository appRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetAvailableLanguageUseCase(appRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
