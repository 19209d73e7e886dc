/*
 * Builds the BaseUseCase that fetches product-ordering settings by calling
 * ShoppingCartModule.provideGetProductOrderingSettingsUseCase with an app repository, a
 * shopping-cart repository, a thread executor and a post-execution thread. The constructor or
 * create() saves the module and four providers. Each get() resolves all four in the module
 * method's order and returns its result, or throws if that result is null. The presenter factory
 * below takes a BaseUseCase in its getProductOrderingSettingsUseCase slot, which is the kind of
 * value this factory produces. proxyProvideGetProductOrderingSettingsUseCase makes the same call
 * without providers.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory implements Factory<BaseUseCase> {
  /**
   * Module whose provideGetProductOrderingSettingsUseCase is invoked on each get().
   */
  private final ShoppingCartModule module;

  /**
   * The app repository precedes the shopping-cart repository here. That is the reverse of the
   * get-shopping-cart factories and follows this module method's parameters.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory(
      ShoppingCartModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Every call re-reads the four providers. A null from the module triggers a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetProductOrderingSettingsUseCase(appRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory exactly as the constructor does, with the same argument order.
   */
  public static ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory create(
      ShoppingCartModule module,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory(module, appRepositoryProvider, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers holding the four dependencies already; the module's result is null-checked the
   * same way.
   */
  public static BaseUseCase proxyProvideGetProductOrderingSettingsUseCase(
      ShoppingCartModule instance,
      AppRepository appRepository,
      ShoppingCartRepository shoppingCartRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetProductOrderingSettingsUseCase(appRepository, shoppingCartRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
