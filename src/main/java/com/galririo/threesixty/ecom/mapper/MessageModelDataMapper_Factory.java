/*
 * A Dagger factory for MessageModelDataMapper: it constructs the mapper with the no-argument
 * constructor, then sets mProductModelDataMapper through the members injector, drawing the value
 * from the provider on each get.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModelDataMapper_Factory implements Factory<MessageModelDataMapper> {
  private final Provider<ProductModelDataMapper> mProductModelDataMapperProvider;

  public MessageModelDataMapper_Factory(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    this.mProductModelDataMapperProvider = mProductModelDataMapperProvider;
  }

  @Override
  public MessageModelDataMapper get() {
    MessageModelDataMapper instance = new MessageModelDataMapper();
    MessageModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance, mProductModelDataMapperProvider.get());
    return instance;
  }

  public static MessageModelDataMapper_Factory create(
      Provider<ProductModelDataMapper> mProductModelDataMapperProvider) {
    return new MessageModelDataMapper_Factory(mProductModelDataMapperProvider);
  }

  /**
   * Returns an instance whose product mapper field is still null, so it must be injected before
   * any domain-to-UI transform.
   */
  public static MessageModelDataMapper newMessageModelDataMapper() {
    return new MessageModelDataMapper();
  }
}
