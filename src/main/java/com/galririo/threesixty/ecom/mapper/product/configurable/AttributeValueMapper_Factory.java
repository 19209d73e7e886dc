/*
 * Supplies AttributeValueMapper instances. get constructs one, then sets its product mapper
 * through the member injector, using a value from the stored provider, so the returned mapper is
 * ready.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttributeValueMapper_Factory implements Factory<AttributeValueMapper> {
  private final Provider<AssociatedProductMapper> mAssociatedProductMapperProvider;

  public AttributeValueMapper_Factory(
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {
    this.mAssociatedProductMapperProvider = mAssociatedProductMapperProvider;
  }

  @Override
  public AttributeValueMapper get() {
    AttributeValueMapper instance = new AttributeValueMapper();
    // Without this step the forward transform would throw on its first call, because it reads the
    // field unconditionally.
    AttributeValueMapper_MembersInjector.injectMAssociatedProductMapper(instance, mAssociatedProductMapperProvider.get());
    return instance;
  }

  public static AttributeValueMapper_Factory create(
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {
    return new AttributeValueMapper_Factory(mAssociatedProductMapperProvider);
  }

  /**
   * Gives an uninjected instance; the caller must set the product mapper.
   */
  public static AttributeValueMapper newAttributeValueMapper() {
    return new AttributeValueMapper();
  }
}
