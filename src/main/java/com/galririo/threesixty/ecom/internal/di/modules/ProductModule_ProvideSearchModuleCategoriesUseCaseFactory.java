/*
 * Adapts ProductModule.provideSearchModuleCategoriesUseCase to Dagger's Factory interface, so the
 * component can obtain the search-module-categories BaseUseCase on demand. get pulls a
 * ModuleRepository, a ThreadExecutor and a PostExecutionThread from the stored providers, passes
 * them to the module method and refuses a null result. create builds the factory from the module
 * and providers, and proxyProvideSearchModuleCategoriesUseCase makes the same module call with
 * ready-made arguments.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModule_ProvideSearchModuleCategoriesUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductModule_ProvideSearchModuleCategoriesUseCaseFactory(
      ProductModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * This class keeps nothing between calls: each get asks all three providers again and calls the
   * module method again. Java evaluates arguments left to right, so the repository provider is
   * asked first. checkNotNull throws NullPointerException with the message if the module returns
   * null.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideSearchModuleCategoriesUseCase(moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductModule_ProvideSearchModuleCategoriesUseCaseFactory create(
      ProductModule module,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductModule_ProvideSearchModuleCategoriesUseCaseFactory(module, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Goes straight to the module method with the caller's own instances, so no provider is
   * consulted; a null result fails in the same way as in get.
   */
  public static BaseUseCase proxyProvideSearchModuleCategoriesUseCase(
      ProductModule instance,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideSearchModuleCategoriesUseCase(moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
