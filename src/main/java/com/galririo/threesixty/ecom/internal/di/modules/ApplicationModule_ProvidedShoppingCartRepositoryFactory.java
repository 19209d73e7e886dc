/*
 * Provides ShoppingCartRepository through the module method providedShoppingCartRepository, using
 * a ShoppingCartDataRepository taken from the stored provider on each get(). A null from the
 * module is turned into a NullPointerException. create and the proxy method give static entry
 * points: one builds the factory, the other calls the module with a ready dependency.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.ShoppingCartDataRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidedShoppingCartRepositoryFactory implements Factory<ShoppingCartRepository> {
  private final ApplicationModule module;

  private final Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider;

  public ApplicationModule_ProvidedShoppingCartRepositoryFactory(
      ApplicationModule module,
      Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider) {
    this.module = module;
    this.shoppingCartDataRepositoryProvider = shoppingCartDataRepositoryProvider;
  }

  @Override
  public ShoppingCartRepository get() {
    // The data repository is resolved first, then wrapped by the module, then null-checked;
    // callers never see null.
    return Preconditions.checkNotNull(
        module.providedShoppingCartRepository(shoppingCartDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidedShoppingCartRepositoryFactory create(
      ApplicationModule module,
      Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider) {
    return new ApplicationModule_ProvidedShoppingCartRepositoryFactory(module, shoppingCartDataRepositoryProvider);
  }

  /**
   * Skips the provider and keeps the same non-null rule, so it suits callers that already hold the
   * data repository.
   */
  public static ShoppingCartRepository proxyProvidedShoppingCartRepository(
      ApplicationModule instance,
      ShoppingCartDataRepository shoppingCartDataRepository) {
    return Preconditions.checkNotNull(
        instance.providedShoppingCartRepository(shoppingCartDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
