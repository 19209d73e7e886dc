/*
 * A Dagger members injector that sets mProductModelDataMapper on an existing
 * MessageModelDataMapper, either from its provider in injectMembers or from a given value in the
 * static method that the factory calls.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageModelDataMapper_MembersInjector implements MembersInjector<MessageModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public MessageModelDataMapper_MembersInjector(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  public static MembersInjector<MessageModelDataMapper> create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    return new MessageModelDataMapper_MembersInjector(mProductModelDataMapperProvider);
  }

  @Override
  public void injectMembers(MessageModelDataMapper instance) {
    injectMProductModelDataMapper(instance, mProductModelDataMapperProvider.get());
  }

  public static void injectMProductModelDataMapper(MessageModelDataMapper instance,
      ProductModelDataMapper mProductModelDataMapper) {
    // A direct field write: the field has to stay reachable from this package, and a second call
    // simply replaces the earlier mapper.
    instance.mProductModelDataMapper = mProductModelDataMapper;
  }
}
