/*
 * Sets the product-mapper field of an existing AttributeValueMapper. The value comes either from
 * the stored provider through injectMembers or from a given instance through the static method the
 * factory calls.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributeValueMapper_MembersInjector implements MembersInjector<AttributeValueMapper> {
  private final Provider<AssociatedProductMapper> mAssociatedProductMapperProvider;

  public AttributeValueMapper_MembersInjector(
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {
    this.mAssociatedProductMapperProvider = mAssociatedProductMapperProvider;
  }

  public static MembersInjector<AttributeValueMapper> create(
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {
    return new AttributeValueMapper_MembersInjector(mAssociatedProductMapperProvider);
  }

  @Override
  public void injectMembers(AttributeValueMapper instance) {
    // One provider call per injection; each injected mapper gets whatever the provider yields at
    // that moment.
    injectMAssociatedProductMapper(instance, mAssociatedProductMapperProvider.get());
  }

  /**
   * Overwrites the field with no check, so a null argument is stored as it is.
   */
  public static void injectMAssociatedProductMapper(AttributeValueMapper instance,
      AssociatedProductMapper mAssociatedProductMapper) {
    instance.mAssociatedProductMapper = mAssociatedProductMapper;
  }
}
