/*
 * Supplies a BaseUseCase from CheckoutModule.provideSetCartAddressUseCase using the app, checkout
 * and user repositories plus a thread executor and a post-execution thread. Unlike the Pts cart
 * address factory, the repositories come first and the executors last, and it uses a
 * CheckoutRepository instead of an online cart repository. get() resolves providers on demand,
 * calls the module and turns a null result into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Field, constructor and call order all follow the module method's parameter order, with the
 * repositories before the executors. The types are all distinct, so a mismatch fails at compile
 * time.
 */
public final class CheckoutModule_ProvideSetCartAddressUseCaseFactory implements Factory<BaseUseCase> {
  private final CheckoutModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Checkout data source for this use case; the Pts factories above take an OnlineCartRepository
   * in this role instead.
   */
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the providers as given, with no resolution or null checks at construction.
   */
  public CheckoutModule_ProvideSetCartAddressUseCaseFactory(
      CheckoutModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // The app, checkout and user repositories resolve before the two executor objects. Any
    // provider exception stops the call before the module runs, and a null from the module raises
    // a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSetCartAddressUseCase(appRepositoryProvider.get(), checkoutRepositoryProvider.get(), userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor wrapper taking the same arguments in the same order.
   */
  public static CheckoutModule_ProvideSetCartAddressUseCaseFactory create(
      CheckoutModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckoutModule_ProvideSetCartAddressUseCaseFactory(module, appRepositoryProvider, checkoutRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For already-built dependencies: only the module call and its non-null check remain.
   */
  public static BaseUseCase proxyProvideSetCartAddressUseCase(
      CheckoutModule instance,
      AppRepository appRepository,
      CheckoutRepository checkoutRepository,
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideSetCartAddressUseCase(appRepository, checkoutRepository, userRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
