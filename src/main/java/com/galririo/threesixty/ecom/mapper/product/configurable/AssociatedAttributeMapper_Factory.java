/*
 * Supplies AssociatedAttributeMapper instances. get constructs one, then assigns its value mapper
 * and its product mapper through the member injector's static methods, taking each from its own
 * provider. The two assignments do not depend on each other, and both happen before the instance
 * is returned.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssociatedAttributeMapper_Factory implements Factory<AssociatedAttributeMapper> {
  private final Provider<AttributeValueMapper> mAttributeValueMapperProvider;

  private final Provider<AssociatedProductMapper> mAssociatedProductMapperProvider;

  public AssociatedAttributeMapper_Factory(
      Provider<AttributeValueMapper> mAttributeValueMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {
    this.mAttributeValueMapperProvider = mAttributeValueMapperProvider;
    this.mAssociatedProductMapperProvider = mAssociatedProductMapperProvider;
  }

  @Override
  public AssociatedAttributeMapper get() {
    AssociatedAttributeMapper instance = new AssociatedAttributeMapper();
    // Each get asks both providers again, so the providers decide whether dependencies are shared.
    AssociatedAttributeMapper_MembersInjector.injectMAttributeValueMapper(instance, mAttributeValueMapperProvider.get());
    AssociatedAttributeMapper_MembersInjector.injectMAssociatedProductMapper(instance, mAssociatedProductMapperProvider.get());
    return instance;
  }

  public static AssociatedAttributeMapper_Factory create(
      Provider<AttributeValueMapper> mAttributeValueMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {
    return new AssociatedAttributeMapper_Factory(mAttributeValueMapperProvider, mAssociatedProductMapperProvider);
  }

  /**
   * Returns an instance with both fields still null; it must be injected before transform is
   * called.
   */
  public static AssociatedAttributeMapper newAssociatedAttributeMapper() {
    return new AssociatedAttributeMapper();
  }
}
