/*
 * Produces the use case from CheckoutModule.provideGetMerchantSignatureUseCase, which needs four
 * repositories (user, app, checkout, shopping cart) plus a ThreadExecutor and a
 * PostExecutionThread. The constructor or create stores the module and six providers. get()
 * resolves each provider and hands the values to the module in that order.
 * proxyProvideGetMerchantSignatureUseCase does the same from values already in hand. A null result
 * is refused on both paths with a NullPointerException.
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

public final class CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Never checked for null on storage. It is first dereferenced when get() calls the provider
   * method.
   */
  private final CheckoutModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the six providers as given and does not call them. Their order (user, app, checkout and
   * shopping-cart repositories, then executor and post-execution thread) is the order get() later
   * passes to the module.
   */
  public CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory(
      CheckoutModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call asks all six providers for a value, left to right, then builds a new use case
   * through the module. Repeated calls do not reuse an earlier result unless the providers or the
   * module method do so themselves. If a provider throws, the module method is never called.
   */
  @Override
  public BaseUseCase get() {
    // checkNotNull passes a non-null use case through unchanged and turns a null into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetMerchantSignatureUseCase(userRepositoryProvider.get(), appRepositoryProvider.get(), checkoutRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor. The arguments keep the same order, and because the six
   * providers have distinct types, a swap would not compile.
   */
  public static CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory create(
      CheckoutModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory(module, userRepositoryProvider, appRepositoryProvider, checkoutRepositoryProvider, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Serves callers that already hold the six dependencies. It invokes the module method once with
   * them and enforces the same non-null rule as get().
   */
  public static BaseUseCase proxyProvideGetMerchantSignatureUseCase(
      CheckoutModule instance,
      UserRepository userRepository,
      AppRepository appRepository,
      CheckoutRepository checkoutRepository,
      ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetMerchantSignatureUseCase(userRepository, appRepository, checkoutRepository, shoppingCartRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
