/*
 * Fills the two injected fields of an existing AssociatedAttributeMapper: the attribute value
 * mapper and the associated product mapper. injectMembers pulls both from the stored providers.
 * The static inject methods take ready instances, and these are what the factory uses after
 * constructing the mapper. Each method writes the package-private field directly and overwrites
 * any earlier value.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatedAttributeMapper_MembersInjector implements MembersInjector<AssociatedAttributeMapper> {
  private final Provider<AttributeValueMapper> mAttributeValueMapperProvider;

  private final Provider<AssociatedProductMapper> mAssociatedProductMapperProvider;

  public AssociatedAttributeMapper_MembersInjector(
      Provider<AttributeValueMapper> mAttributeValueMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {
    this.mAttributeValueMapperProvider = mAttributeValueMapperProvider;
    this.mAssociatedProductMapperProvider = mAssociatedProductMapperProvider;
  }

  public static MembersInjector<AssociatedAttributeMapper> create(
      Provider<AttributeValueMapper> mAttributeValueMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider) {
    return new AssociatedAttributeMapper_MembersInjector(mAttributeValueMapperProvider, mAssociatedProductMapperProvider);
  }

  /**
   * Calls each provider once per injection, so different mappers may receive separate or shared
   * dependencies, depending on the providers.
   */
  @Override
  public void injectMembers(AssociatedAttributeMapper instance) {
    injectMAttributeValueMapper(instance, mAttributeValueMapperProvider.get());
    injectMAssociatedProductMapper(instance, mAssociatedProductMapperProvider.get());
  }

  /**
   * A plain field write with no null check; passing null makes the mapper's forward transform
   * throw.
   */
  public static void injectMAttributeValueMapper(AssociatedAttributeMapper instance,
      AttributeValueMapper mAttributeValueMapper) {
    instance.mAttributeValueMapper = mAttributeValueMapper;
  }

  public static void injectMAssociatedProductMapper(AssociatedAttributeMapper instance,
      AssociatedProductMapper mAssociatedProductMapper) {
    instance.mAssociatedProductMapper = mAssociatedProductMapper;
  }
}
