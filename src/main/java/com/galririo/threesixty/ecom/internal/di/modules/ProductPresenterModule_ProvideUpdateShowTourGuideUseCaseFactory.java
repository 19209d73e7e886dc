/*
 * Produces the update-show-tour-guide use case from a thread executor, a post-execution thread and
 * an app repository, leaving construction to
 * ProductPresenterModule.provideUpdateShowTourGuideUseCase. Providers are captured at construction
 * and resolved only inside get. The static proxy skips them and takes resolved values.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideUpdateShowTourGuideUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductPresenterModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Keeps references only; no provider is invoked until get.
   */
  public ProductPresenterModule_ProvideUpdateShowTourGuideUseCaseFactory(
      ProductPresenterModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Resolves the three providers in declaration order on every call and hands the results to the
    // module. Preconditions.checkNotNull turns a null from the module into a NullPointerException
    // carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideUpdateShowTourGuideUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductPresenterModule_ProvideUpdateShowTourGuideUseCaseFactory create(
      ProductPresenterModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ProductPresenterModule_ProvideUpdateShowTourGuideUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
  }

  /**
   * Bypasses the providers: the caller passes the executor, post-execution thread and repository,
   * and gets the same null-checked result as from get.
   */
  public static BaseUseCase proxyProvideUpdateShowTourGuideUseCase(
      ProductPresenterModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository) {
    return Preconditions.checkNotNull(
        instance.provideUpdateShowTourGuideUseCase(threadExecutor, postExecutionThread, appRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
