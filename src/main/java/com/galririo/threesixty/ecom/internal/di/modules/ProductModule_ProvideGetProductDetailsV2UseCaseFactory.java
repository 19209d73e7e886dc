/*
 * Supplies the BaseUseCase from ProductModule.provideGetProductDetailsV2UseCase. This is the only
 * factory shown here with six dependencies: product repository, app repository, thread executor,
 * post-execution thread, user repository and wish list repository, in that order. The module and
 * providers are stored at construction and left untouched until get(). Each get() asks all six
 * providers once, calls the module once and rejects a null result. The static proxy takes the six
 * values directly and applies the same rule.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModule_ProvideGetProductDetailsV2UseCaseFactory implements Factory<BaseUseCase> {
  private final ProductModule module;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Sixth and last dependency, asked only after the other five providers have returned without
   * throwing.
   */
  private final Provider<WishListRepository> wishListRepositoryProvider;

  public ProductModule_ProvideGetProductDetailsV2UseCaseFactory(
      ProductModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
  }

  /**
   * The six provider calls run left to right. For example, if the user repository provider throws,
   * the wish list provider and the module are never reached. Nothing is cached, so every get()
   * repeats all six lookups. A null from the module makes checkNotNull throw a
   * NullPointerException with the message below.
   */
  @Override
  public BaseUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetProductDetailsV2UseCase(productRepositoryProvider.get(), appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get(), wishListRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameter order matches the constructor one-to-one, including the trailing wish list provider.
   * A misplaced provider does not compile because each type argument differs.
   */
  public static ProductModule_ProvideGetProductDetailsV2UseCaseFactory create(
      ProductModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider) {
    return new ProductModule_ProvideGetProductDetailsV2UseCaseFactory(module, productRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, wishListRepositoryProvider);
  }

  /**
   * Calls the module with six resolved values instead of providers. A null result still fails with
   * the same message as get().
   */
  public static BaseUseCase proxyProvideGetProductDetailsV2UseCase(
      ProductModule instance,
      ProductRepository productRepository,
      AppRepository appRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository,
      WishListRepository wishListRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetProductDetailsV2UseCase(productRepository, appRepository, threadExecutor, postExecutionThread, userRepository, wishListRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
