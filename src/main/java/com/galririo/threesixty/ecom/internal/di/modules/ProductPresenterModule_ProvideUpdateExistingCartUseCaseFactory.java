/*
 * Supplies the update-existing-cart use case by resolving a thread executor, a post-execution
 * thread and the app, user and online-cart repositories from stored providers. It passes them to
 * ProductPresenterModule.provideUpdateExistingCartUseCase. Instances come from the constructor or
 * create, which only capture the providers; get resolves them and builds on every call. The static
 * proxy builds from values the caller already holds, and both paths reject a null result from the
 * module.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPresenterModule_ProvideUpdateExistingCartUseCaseFactory implements Factory<BaseUseCase> {
  private final ProductPresenterModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  /**
   * Stores the providers without checking or resolving them, so a null provider only shows up as a
   * NullPointerException when get calls it.
   */
  public ProductPresenterModule_ProvideUpdateExistingCartUseCaseFactory(
      ProductPresenterModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.onlineCartRepositoryProvider = onlineCartRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // The five providers are invoked left to right before the module method runs, so a provider
    // that throws stops construction before the module is touched. Nothing is cached here, so each
    // call builds again unless the module itself returns a shared object.
    return Preconditions.checkNotNull(
        module.provideUpdateExistingCartUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), onlineCartRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static ProductPresenterModule_ProvideUpdateExistingCartUseCaseFactory create(
      ProductPresenterModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    return new ProductPresenterModule_ProvideUpdateExistingCartUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
  }

  /**
   * Lets a caller build the use case from objects it already has; the null check is the same as in
   * get.
   */
  public static BaseUseCase proxyProvideUpdateExistingCartUseCase(
      ProductPresenterModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      UserRepository userRepository,
      OnlineCartRepository onlineCartRepository) {
    return Preconditions.checkNotNull(
        instance.provideUpdateExistingCartUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
