/*
 * Builds the BaseUseCase that fetches the online cart by calling
 * ShoppingCartModule.provideGetCartUseCase with a thread executor, a post-execution thread and
 * three repositories: app, user and online cart. It holds the module and five providers, set once
 * through the constructor or create(). Every get() resolves all five providers and hands them to
 * the module in the same order. This factory does not cache the use case.
 * proxyProvideGetCartUseCase performs the identical call with values passed in directly, and both
 * routes throw if the module yields null.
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

public final class ShoppingCartModule_ProvideGetCartUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module supplying provideGetCartUseCase; it is reused for every get().
   */
  private final ShoppingCartModule module;

  /**
   * The executor and thread come first, then the repositories, matching both the delete-item
   * factory and provideGetCartUseCase's parameter order.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Online-cart repository provider, resolved last because it is the final parameter of the module
   * method.
   */
  private final Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  public ShoppingCartModule_ProvideGetCartUseCaseFactory(
      ShoppingCartModule module,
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
    // All five providers are queried anew on each call. If provideGetCartUseCase returns null,
    // checkNotNull raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetCartUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), onlineCartRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor unchanged. Argument order must follow the constructor, because the
   * executor and thread types must land in their own slots.
   */
  public static ShoppingCartModule_ProvideGetCartUseCaseFactory create(
      ShoppingCartModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    return new ShoppingCartModule_ProvideGetCartUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that hold concrete dependencies; the module's result is
   * still checked for null.
   */
  public static BaseUseCase proxyProvideGetCartUseCase(
      ShoppingCartModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      UserRepository userRepository,
      OnlineCartRepository onlineCartRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetCartUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
