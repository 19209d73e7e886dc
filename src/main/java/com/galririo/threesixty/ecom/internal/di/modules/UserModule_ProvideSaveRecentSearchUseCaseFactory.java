/*
 * Provides the BaseUseCase built by UserModule.provideSaveRecentSearchUseCase. It takes five
 * dependencies: ThreadExecutor, PostExecutionThread, AppRepository, ProductRepository and
 * UserRepository, kept in that order across the fields, constructor, create, get and the static
 * proxy. get draws one value from each provider per call, passes them on and rejects a null
 * result. The proxy does the same with values the caller already has.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSaveRecentSearchUseCaseFactory implements Factory<BaseUseCase> {
  private final UserModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Resolved fourth in get, between the app and user repositories.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Takes six references and calls none of them, so building the factory triggers no provider side
   * effects.
   */
  public UserModule_ProvideSaveRecentSearchUseCaseFactory(
      UserModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Provider calls run left to right in the order shown, then the module method; a null result
    // throws NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideSaveRecentSearchUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), productRepositoryProvider.get(), userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideSaveRecentSearchUseCaseFactory create(
      UserModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideSaveRecentSearchUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Accepts resolved instances in the same order as get, so it gives the same checked result
   * without any Provider.
   */
  public static BaseUseCase proxyProvideSaveRecentSearchUseCase(
      UserModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      ProductRepository productRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(
        instance.provideSaveRecentSearchUseCase(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
