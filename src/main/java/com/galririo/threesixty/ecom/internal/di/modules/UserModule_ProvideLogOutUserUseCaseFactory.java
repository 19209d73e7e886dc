/*
 * Feeds UserModule.provideLogOutUserUseCase into the dependency graph as a BaseUseCase. Unlike the
 * address factories, its dependencies run ThreadExecutor, PostExecutionThread, UserRepository,
 * AppRepository, and the fields, constructor, create, get and the static proxy all keep that
 * order. get pulls one value from each provider, passes them to the module method and throws if it
 * gets null back.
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

public final class UserModule_ProvideLogOutUserUseCaseFactory implements Factory<BaseUseCase> {
  private final UserModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public UserModule_ProvideLogOutUserUseCaseFactory(
      UserModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Provider calls happen in argument order, executor first; a null from the module method
    // raises NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLogOutUserUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get(), appRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, sharing the given module and provider references.
   */
  public static UserModule_ProvideLogOutUserUseCaseFactory create(
      UserModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new UserModule_ProvideLogOutUserUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, appRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies get the same checked result without
   * Provider wrappers.
   */
  public static BaseUseCase proxyProvideLogOutUserUseCase(
      UserModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository,
      AppRepository appRepository) {
    return Preconditions.checkNotNull(
        instance.provideLogOutUserUseCase(threadExecutor, postExecutionThread, userRepository, appRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
