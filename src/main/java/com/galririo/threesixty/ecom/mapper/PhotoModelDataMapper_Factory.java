/*
 * Dagger factory for PhotoModelDataMapper. get() builds a mapper with its no-argument constructor,
 * then fills its mProductModelDataMapper field from the stored provider through the members
 * injector, so each call returns a new, injected object. create() wraps a provider in a factory,
 * and newPhotoModelDataMapper() builds a mapper without injecting anything.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoModelDataMapper_Factory implements Factory<PhotoModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public PhotoModelDataMapper_Factory(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  @Override
  public PhotoModelDataMapper get() {
    PhotoModelDataMapper instance = new PhotoModelDataMapper();
    PhotoModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance, mProductModelDataMapperProvider.get());
    return instance;
  }

  public static PhotoModelDataMapper_Factory create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    return new PhotoModelDataMapper_Factory(mProductModelDataMapperProvider);
  }

  public static PhotoModelDataMapper newPhotoModelDataMapper() {
    return new PhotoModelDataMapper();
  }
}
