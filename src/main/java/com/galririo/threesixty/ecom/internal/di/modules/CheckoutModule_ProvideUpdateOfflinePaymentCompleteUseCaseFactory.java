/*
 * Supplies a BaseUseCase from CheckoutModule.provideUpdateOfflinePaymentCompleteUseCase, which
 * takes six dependencies. These are a thread executor, a post-execution thread and the app, user,
 * checkout and shopping-cart repositories. It is the only checkout factory here that also needs a
 * ShoppingCartRepository. The constructor and create only store the module and providers, while
 * each get() resolves all six and calls the module again. A null result is turned into an
 * exception.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * The module reused by every get() call to build the use case.
   */
  private final CheckoutModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  /**
   * Extra dependency compared with the online-payment factory; it is passed last to the module
   * method.
   */
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  /**
   * Seven arguments: the module, then six providers in the module method's parameter order. None
   * is queried here.
   */
  public CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory(
      CheckoutModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Resolves executor, post-execution thread, app, user, checkout and shopping-cart repository
    // in that order, one get() on each provider per call. A null from the module makes
    // checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUpdateOfflinePaymentCompleteUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), checkoutRepositoryProvider.get(), shoppingCartRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, taking the same seven arguments.
   */
  public static CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory create(
      CheckoutModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider) {
    return new CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, shoppingCartRepositoryProvider);
  }

  /**
   * Calls the module directly with six resolved dependencies and applies the same null check as
   * get().
   */
  public static BaseUseCase proxyProvideUpdateOfflinePaymentCompleteUseCase(
      CheckoutModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AppRepository appRepository,
      UserRepository userRepository,
      CheckoutRepository checkoutRepository,
      ShoppingCartRepository shoppingCartRepository) {
    return Preconditions.checkNotNull(
        instance.provideUpdateOfflinePaymentCompleteUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, checkoutRepository, shoppingCartRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
