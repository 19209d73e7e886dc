/*
 * Supplies the BaseUseCase built by SpecialModule.provideGetAutoLoginUrlUseCase, packaged as a
 * Dagger Factory. The module and four providers are fixed when the factory is built. Each get()
 * resolves the thread executor, post-execution thread, app repository and user repository in that
 * order, hands them to the module method and refuses a null result.
 * proxyProvideGetAutoLoginUrlUseCase performs the same call on values the caller supplies
 * directly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose provideGetAutoLoginUrlUseCase method produces each use case returned here.
   */
  private final SpecialModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Unlike the GetApp factory, the executors come before the repositories here; the positions must
   * match the module method, so keep this order in sync with create and get().
   */
  public SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // The four provider calls run left to right before the module method; a provider that throws
    // stops the chain and no use case is built. A null result becomes a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideGetAutoLoginUrlUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory create(
      SpecialModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, in the same order as get(), and
   * enforces the same non-null result.
   */
  public static BaseUseCase proxyProvideGetAutoLoginUrlUseCase(
      SpecialModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetAutoLoginUrlUseCase(threadExecutor, postExecutionThread, appRepository, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
