/*
 * Builds the BaseUseCase returned by GalriRioAppModModule.provideSubmitCustomerEnquiryUseCase. Its
 * inputs are an app repository, a user repository and a module repository, plus a ThreadExecutor
 * and a PostExecutionThread, each behind a stored provider. Unlike the product search factories,
 * it takes a UserRepository and no ProductRepository. get() resolves every provider on each call
 * and invokes the module method; the static proxy does the same with direct arguments. Both throw
 * a NullPointerException when the module method returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalriRioAppModModule_ProvideSubmitCustomerEnquiryUseCaseFactory implements Factory<BaseUseCase> {
  private final GalriRioAppModModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * This provider is the only one among the nine factories here that is typed for UserRepository.
   * It is read second in get(), after the app repository.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalriRioAppModModule_ProvideSubmitCustomerEnquiryUseCaseFactory(
      GalriRioAppModModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves app repository, user repository, module repository, thread executor and
   * post-execution thread in that order, then builds the use case. Any provider failure stops the
   * sequence before the module method runs. Each call yields a new module-method result, because
   * nothing is cached.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideSubmitCustomerEnquiryUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), moduleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GalriRioAppModModule_ProvideSubmitCustomerEnquiryUseCaseFactory create(
      GalriRioAppModModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalriRioAppModModule_ProvideSubmitCustomerEnquiryUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path using caller-held dependencies, with the same non-null guard as
   * get().
   */
  public static BaseUseCase proxyProvideSubmitCustomerEnquiryUseCase(
      GalriRioAppModModule instance,
      AppRepository appRepository,
      UserRepository userRepository,
      ModuleRepository moduleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideSubmitCustomerEnquiryUseCase(appRepository, userRepository, moduleRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
