/*
 * Supplies WishListRepository by fetching a WishListDataRepository from the stored provider,
 * passing it through the module's provideWishListRepository, and rejecting a null result. The
 * constructor, the static create and the static proxy all lead to the same module method,
 * differing only in where the dependency comes from.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.WishListDataRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWishListRepositoryFactory implements Factory<WishListRepository> {
  private final ApplicationModule module;

  private final Provider<WishListDataRepository> wishListDataRepositoryProvider;

  public ApplicationModule_ProvideWishListRepositoryFactory(
      ApplicationModule module,
      Provider<WishListDataRepository> wishListDataRepositoryProvider) {
    this.module = module;
    this.wishListDataRepositoryProvider = wishListDataRepositoryProvider;
  }

  @Override
  public WishListRepository get() {
    // The provider lookup runs before the module call on every get(), so each request may see a
    // different data repository if the provider is unscoped.
    return Preconditions.checkNotNull(
        module.provideWishListRepository(wishListDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideWishListRepositoryFactory create(
      ApplicationModule module,
      Provider<WishListDataRepository> wishListDataRepositoryProvider) {
    return new ApplicationModule_ProvideWishListRepositoryFactory(module, wishListDataRepositoryProvider);
  }

  /**
   * The caller passes the data repository in; the same null check applies.
   */
  public static WishListRepository proxyProvideWishListRepository(
      ApplicationModule instance,
      WishListDataRepository wishListDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideWishListRepository(wishListDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
