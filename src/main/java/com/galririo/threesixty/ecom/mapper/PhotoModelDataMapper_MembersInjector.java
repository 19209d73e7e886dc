/*
 * Dagger members injector that sets mProductModelDataMapper on a PhotoModelDataMapper that has
 * already been built. injectMembers() asks the stored provider for a value on every call and
 * passes it to the static injectMProductModelDataMapper(). That static method writes the field
 * directly, and the factory also calls it right after construction. Writing the field directly
 * needs it to be visible from this package.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoModelDataMapper_MembersInjector implements MembersInjector<PhotoModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public PhotoModelDataMapper_MembersInjector(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  public static MembersInjector<PhotoModelDataMapper> create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    return new PhotoModelDataMapper_MembersInjector(mProductModelDataMapperProvider);
  }

  @Override
  public void injectMembers(PhotoModelDataMapper instance) {
    injectMProductModelDataMapper(instance, mProductModelDataMapperProvider.get());
  }

  public static void injectMProductModelDataMapper(PhotoModelDataMapper instance,
      ProductModelDataMapper mProductModelDataMapper) {
    instance.mProductModelDataMapper = mProductModelDataMapper;
  }
}
