/*
 * Obtains a BaseUseCase from UserModule.provideBcmGetEditAddressFormUseCase. The module and four
 * providers are stored at construction, with UserRepository ahead of AppRepository, then a
 * ThreadExecutor and a PostExecutionThread; this order runs through every constructor, method and
 * call in the class. Each get resolves the providers in that order and passes the values to the
 * module. The result is returned only if it is non-null, and the static proxy method repeats the
 * call for values the caller already holds.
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

public final class UserModule_ProvideBcmGetEditAddressFormUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The use case is not cached, so each get leads to a fresh call on this module.
   */
  private final UserModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * UserRepository comes before AppRepository in this signature, so arguments must be supplied in
   * that order. Storing them resolves nothing.
   */
  public UserModule_ProvideBcmGetEditAddressFormUseCaseFactory(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Providers are read left to right, so an exception in one stops the module call. A null from
   * the module makes Preconditions.checkNotNull throw a NullPointerException with the message
   * below.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideBcmGetEditAddressFormUseCase(userRepositoryProvider.get(), appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideBcmGetEditAddressFormUseCaseFactory create(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideBcmGetEditAddressFormUseCaseFactory(module, userRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Uses caller-supplied dependencies in the same order as get and the same null check.
   */
  public static BaseUseCase proxyProvideBcmGetEditAddressFormUseCase(
      UserModule instance,
      UserRepository userRepository,
      AppRepository appRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideBcmGetEditAddressFormUseCase(userRepository, appRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
