/*
 * Produces the Twitter user-info BaseUseCase via UserModule.provideGetTwitterUserInfo, whose
 * parameters come in the order ThreadExecutor, PostExecutionThread, UserRepository. Fields,
 * constructor, create, get and the proxy all keep that order, with the repository last.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideGetTwitterUserInfoFactory implements Factory<BaseUseCase> {
  private final UserModule module;

  /**
   * Unlike the repository-first factories beside it, the executor provider comes first here
   * because the module method lists it first.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideGetTwitterUserInfoFactory(
      UserModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Providers are read executor, post-execution thread, then repository; a null from the module
    // is replaced by a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetTwitterUserInfo(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor taking the same parameter sequence.
   */
  public static UserModule_ProvideGetTwitterUserInfoFactory create(
      UserModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideGetTwitterUserInfoFactory(module, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Direct call with ready dependencies in the module's order, returning the module's object or
   * throwing if it is null.
   */
  public static BaseUseCase proxyProvideGetTwitterUserInfo(
      UserModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetTwitterUserInfo(threadExecutor, postExecutionThread, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
