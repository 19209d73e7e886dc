/*
 * Supplies the use case returned by DevBusinessModule.provideLoginWithFacebookUseCase. It does so
 * from a user repository, a thread executor and a post-execution thread, each fetched from its
 * provider on every get(). A null result is rejected with an exception. Callers can either keep
 * the providers through create or pass finished instances through the proxy method.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideLoginWithFacebookUseCaseFactory implements Factory<BaseUseCase> {
  private final DevBusinessModule module;

  /**
   * Supplies the UserRepository. It is named repositoryProvider here, but it is passed as the
   * first argument just as in the other user-repository factories.
   */
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DevBusinessModule_ProvideLoginWithFacebookUseCaseFactory(
      DevBusinessModule module,
      Provider<UserRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Arguments are resolved fresh on each call in the module method's order. A null return
    // triggers NullPointerException from checkNotNull rather than a null binding.
    return Preconditions.checkNotNull(
        module.provideLoginWithFacebookUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alias for the constructor.
   */
  public static DevBusinessModule_ProvideLoginWithFacebookUseCaseFactory create(
      DevBusinessModule module,
      Provider<UserRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DevBusinessModule_ProvideLoginWithFacebookUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets the caller invoke the module method with its own instances, with the same null check.
   */
  public static BaseUseCase proxyProvideLoginWithFacebookUseCase(
      DevBusinessModule instance,
      UserRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideLoginWithFacebookUseCase(repository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
