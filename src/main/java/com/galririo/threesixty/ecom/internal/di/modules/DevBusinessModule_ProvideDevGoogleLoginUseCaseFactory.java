/*
 * Creates the Google login BaseUseCase by resolving a UserRepository, a ThreadExecutor and a
 * PostExecutionThread and handing them to DevBusinessModule.provideDevGoogleLoginUseCase. The
 * shape matches the Facebook and dev-login use-case factories beside it, with the same argument
 * order and the same null check. Only the module method called differs.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideDevGoogleLoginUseCaseFactory implements Factory<BaseUseCase> {
  private final DevBusinessModule module;

  /**
   * The first argument of the module method; the two executor providers follow it, and get() keeps
   * that order.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DevBusinessModule_ProvideDevGoogleLoginUseCaseFactory(
      DevBusinessModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Runs the module anew on every call, after resolving its three providers left to right. A
    // null use case fails here with the quoted message instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideDevGoogleLoginUseCase(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that only wraps the constructor.
   */
  public static DevBusinessModule_ProvideDevGoogleLoginUseCaseFactory create(
      DevBusinessModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DevBusinessModule_ProvideDevGoogleLoginUseCaseFactory(module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips the providers and calls the module with supplied instances, enforcing the same non-null
   * result.
   */
  public static BaseUseCase proxyProvideDevGoogleLoginUseCase(
      DevBusinessModule instance,
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideDevGoogleLoginUseCase(userRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
