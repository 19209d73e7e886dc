/*
 * Supplies the use case returned by DevBusinessModule.provideLogoutCasUserUseCase. Unlike the
 * three-argument factories, it also needs a module repository. Every get() resolves the user
 * repository, module repository, thread executor and post-execution thread in that order and
 * forwards them to the module, which builds the object. A null result fails with
 * NullPointerException. The create and proxy statics offer provider-based and instance-based entry
 * points.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideLogoutCasUserUseCaseFactory implements Factory<BaseUseCase> {
  private final DevBusinessModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The extra dependency that sets this factory apart from the get and login factories; it is
   * passed as the second argument.
   */
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DevBusinessModule_ProvideLogoutCasUserUseCaseFactory(
      DevBusinessModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Four lookups per call, evaluated left to right, with no caching in this class. checkNotNull
    // converts a null module result into NullPointerException carrying this message, so a broken
    // module method fails at lookup time.
    return Preconditions.checkNotNull(
        module.provideLogoutCasUserUseCase(userRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as new with the same five arguments.
   */
  public static DevBusinessModule_ProvideLogoutCasUserUseCaseFactory create(
      DevBusinessModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DevBusinessModule_ProvideLogoutCasUserUseCaseFactory(module, userRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct call for callers that already hold all four dependencies. It skips provider lookups but
   * keeps the null check.
   */
  public static BaseUseCase proxyProvideLogoutCasUserUseCase(
      DevBusinessModule instance,
      UserRepository userRepository,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideLogoutCasUserUseCase(userRepository, moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
