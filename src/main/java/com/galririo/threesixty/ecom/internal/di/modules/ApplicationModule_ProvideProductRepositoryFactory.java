/*
 * Builds ProductRepository values for injection. get() pulls a ProductDataRepository from the
 * stored provider, passes it through the module's provideProductRepository, and returns the result
 * only if it is non-null. create mirrors the constructor, and the proxy method runs the same
 * module call with an already-obtained data repository.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.ProductDataRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final ApplicationModule module;

  private final Provider<ProductDataRepository> productDataRepositoryProvider;

  public ApplicationModule_ProvideProductRepositoryFactory(
      ApplicationModule module,
      Provider<ProductDataRepository> productDataRepositoryProvider) {
    this.module = module;
    this.productDataRepositoryProvider = productDataRepositoryProvider;
  }

  @Override
  public ProductRepository get() {
    // Dependency lookup happens first, then the module call, then the null check, which throws
    // NullPointerException with the message below on null.
    return Preconditions.checkNotNull(
        module.provideProductRepository(productDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideProductRepositoryFactory create(
      ApplicationModule module,
      Provider<ProductDataRepository> productDataRepositoryProvider) {
    return new ApplicationModule_ProvideProductRepositoryFactory(module, productDataRepositoryProvider);
  }

  /**
   * Used when the caller already holds the data repository, so no provider is involved.
   */
  public static ProductRepository proxyProvideProductRepository(
      ApplicationModule instance,
      ProductDataRepository productDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideProductRepository(productDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
