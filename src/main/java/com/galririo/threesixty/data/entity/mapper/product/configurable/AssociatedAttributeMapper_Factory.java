/*
 * Supplies AssociatedAttributeMapper instances for dependency injection. It keeps a provider of
 * AttributeValueMapper and asks it for a value mapper each time a new attribute mapper is built.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssociatedAttributeMapper_Factory implements Factory<AssociatedAttributeMapper> {
  private final Provider<AttributeValueMapper> attributeValueMapperProvider;

  public AssociatedAttributeMapper_Factory(Provider<AttributeValueMapper> attributeValueMapperProvider) {
    this.attributeValueMapperProvider = attributeValueMapperProvider;
  }

  @Override
  public AssociatedAttributeMapper get() {
    // The provider is called here, on each get, rather than when the factory is created.
    return new AssociatedAttributeMapper(attributeValueMapperProvider.get());
  }

  public static AssociatedAttributeMapper_Factory create(Provider<AttributeValueMapper> attributeValueMapperProvider) {
    return new AssociatedAttributeMapper_Factory(attributeValueMapperProvider);
  }

  /**
   * Direct construction with a ready value mapper, with no provider involved.
   */
  public static AssociatedAttributeMapper newAssociatedAttributeMapper(AttributeValueMapper attributeValueMapper) {
    return new AssociatedAttributeMapper(attributeValueMapper);
  }
}
