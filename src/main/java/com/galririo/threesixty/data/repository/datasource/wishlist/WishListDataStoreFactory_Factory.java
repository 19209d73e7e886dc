/*
 * Dagger Factory that builds a WishListDataStoreFactory from four providers, one for each
 * constructor argument. The providers are stored as given and are resolved only in get. Each get
 * call therefore asks every provider for a value and constructs a new WishListDataStoreFactory,
 * because this class keeps no instance of its own.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import android.content.Context;

import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListDataStoreFactory_Factory implements Factory<WishListDataStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  private final Provider<WishListDataMapper> wishListDataMapperProvider;

  public WishListDataStoreFactory_Factory(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<WishListDataMapper> wishListDataMapperProvider) {
    this.contextProvider = contextProvider;
    this.restApiProvider = restApiProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
    this.wishListDataMapperProvider = wishListDataMapperProvider;
  }

  /**
   * Asks the providers in constructor-argument order: context, REST client, file source, then
   * mapper.
   */
  @Override
  public WishListDataStoreFactory get() {
    return new WishListDataStoreFactory(
        contextProvider.get(),
        restApiProvider.get(),
        fileDataSourceProvider.get(),
        wishListDataMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does not check the providers, so a null provider only
   * fails, with a NullPointerException, when get is called.
   */
  public static WishListDataStoreFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<WishListDataMapper> wishListDataMapperProvider) {
    return new WishListDataStoreFactory_Factory(
        contextProvider,
        restApiProvider,
        fileDataSourceProvider,
        wishListDataMapperProvider);
  }
}
