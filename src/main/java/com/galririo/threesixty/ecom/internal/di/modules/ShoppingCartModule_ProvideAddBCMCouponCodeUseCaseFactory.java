/*
 * Supplies the BaseUseCase that ShoppingCartModule.provideAddBCMCouponCodeUseCase builds, through
 * Dagger's Factory interface so an injector can ask for it on demand. The constructor stores five
 * providers: the app, user and online-cart repositories, a thread executor and a post-execution
 * thread. Those providers are read only inside get(), which passes their values to the module
 * method. The static proxy method makes the same module call with values the caller already holds,
 * and both paths reject a null result.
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

public final class ShoppingCartModule_ProvideAddBCMCouponCodeUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module whose provide method does the real construction; this class only forwards arguments
   * and checks the result.
   */
  private final ShoppingCartModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the references without checking them or calling any provider, so building the factory
   * resolves nothing; a null provider would fail only later, as a NullPointerException inside
   * get().
   */
  public ShoppingCartModule_ProvideAddBCMCouponCodeUseCaseFactory(
      ShoppingCartModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.onlineCartRepositoryProvider = onlineCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Nothing is cached: each call reads all five providers again and calls the module anew,
    // passing repositories first and then the executor and post-execution thread, as the module
    // method's parameters require. A null from the module makes checkNotNull throw a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAddBCMCouponCodeUseCase(appRepositoryProvider.get(), userRepositoryProvider.get(), onlineCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static ShoppingCartModule_ProvideAddBCMCouponCodeUseCaseFactory create(
      ShoppingCartModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShoppingCartModule_ProvideAddBCMCouponCodeUseCaseFactory(module, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips the providers: the caller passes already-resolved instances, which reach the module
   * method unchanged under the same null-result check.
   */
  public static BaseUseCase proxyProvideAddBCMCouponCodeUseCase(
      ShoppingCartModule instance,
      AppRepository appRepository,
      UserRepository userRepository,
      OnlineCartRepository onlineCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideAddBCMCouponCodeUseCase(appRepository, userRepository, onlineCartRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
