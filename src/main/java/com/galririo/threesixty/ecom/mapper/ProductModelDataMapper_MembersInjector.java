/*
 * Fills the eight mapper fields of an existing ProductModelDataMapper for Dagger. injectMembers
 * takes one value from each stored provider and passes it to a matching static setter.
 * ProductModelDataMapper_Factory calls the same setters right after it constructs an instance, so
 * both paths wire the fields identically. The setters assign the mapper's package-visible fields
 * directly, which is why this class sits in the same package as the mapper.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductModelDataMapper_MembersInjector implements MembersInjector<ProductModelDataMapper> {
  /**
   * The providers are queried each time injectMembers runs, not when the injector is built.
   */
  private final Provider<PriceMapper> mPriceMapperProvider;

  private final Provider<SimpleOptionMapper> mSimpleOptionMapperProvider;

  private final Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider;

  private final Provider<GroupedItemMapper> mGroupedItemMapperProvider;

  private final Provider<BundleOptionMapper> mBundleOptionMapperProvider;

  private final Provider<AssociatedProductMapper> mAssociatedProductMapperProvider;

  private final Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider;

  private final Provider<SCAttributeMapper> mSCAttributeMapperProvider;

  /**
   * Stores the providers without checking them; a null one surfaces only when injectMembers calls
   * it.
   */
  public ProductModelDataMapper_MembersInjector(
      Provider<PriceMapper> mPriceMapperProvider,
      Provider<SimpleOptionMapper> mSimpleOptionMapperProvider,
      Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider,
      Provider<GroupedItemMapper> mGroupedItemMapperProvider,
      Provider<BundleOptionMapper> mBundleOptionMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider,
      Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider,
      Provider<SCAttributeMapper> mSCAttributeMapperProvider) {
    this.mPriceMapperProvider = mPriceMapperProvider;
    this.mSimpleOptionMapperProvider = mSimpleOptionMapperProvider;
    this.mSimpleSelectionMapperProvider = mSimpleSelectionMapperProvider;
    this.mGroupedItemMapperProvider = mGroupedItemMapperProvider;
    this.mBundleOptionMapperProvider = mBundleOptionMapperProvider;
    this.mAssociatedProductMapperProvider = mAssociatedProductMapperProvider;
    this.mAssociatedAttributeMapperProvider = mAssociatedAttributeMapperProvider;
    this.mSCAttributeMapperProvider = mSCAttributeMapperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so the component can hold it like
   * any other members injector.
   */
  public static MembersInjector<ProductModelDataMapper> create(
      Provider<PriceMapper> mPriceMapperProvider,
      Provider<SimpleOptionMapper> mSimpleOptionMapperProvider,
      Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider,
      Provider<GroupedItemMapper> mGroupedItemMapperProvider,
      Provider<BundleOptionMapper> mBundleOptionMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider,
      Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider,
      Provider<SCAttributeMapper> mSCAttributeMapperProvider) {
    return new ProductModelDataMapper_MembersInjector(mPriceMapperProvider, mSimpleOptionMapperProvider, mSimpleSelectionMapperProvider, mGroupedItemMapperProvider, mBundleOptionMapperProvider, mAssociatedProductMapperProvider, mAssociatedAttributeMapperProvider, mSCAttributeMapperProvider);
  }

  @Override
  public void injectMembers(ProductModelDataMapper instance) {
    injectMPriceMapper(instance, mPriceMapperProvider.get());
    injectMSimpleOptionMapper(instance, mSimpleOptionMapperProvider.get());
    injectMSimpleSelectionMapper(instance, mSimpleSelectionMapperProvider.get());
    injectMGroupedItemMapper(instance, mGroupedItemMapperProvider.get());
    injectMBundleOptionMapper(instance, mBundleOptionMapperProvider.get());
    injectMAssociatedProductMapper(instance, mAssociatedProductMapperProvider.get());
    injectMAssociatedAttributeMapper(instance, mAssociatedAttributeMapperProvider.get());
    injectMSCAttributeMapper(instance, mSCAttributeMapperProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the price mapper. The other
   * seven setters follow the same rule for their own fields.
   */
  public static void injectMPriceMapper(ProductModelDataMapper instance,
      PriceMapper mPriceMapper) {
    instance.mPriceMapper = mPriceMapper;
  }

  public static void injectMSimpleOptionMapper(ProductModelDataMapper instance,
      SimpleOptionMapper mSimpleOptionMapper) {
    instance.mSimpleOptionMapper = mSimpleOptionMapper;
  }

  public static void injectMSimpleSelectionMapper(ProductModelDataMapper instance,
      SimpleSelectionMapper mSimpleSelectionMapper) {
    instance.mSimpleSelectionMapper = mSimpleSelectionMapper;
  }

  public static void injectMGroupedItemMapper(ProductModelDataMapper instance,
      GroupedItemMapper mGroupedItemMapper) {
    instance.mGroupedItemMapper = mGroupedItemMapper;
  }

  public static void injectMBundleOptionMapper(ProductModelDataMapper instance,
      BundleOptionMapper mBundleOptionMapper) {
    instance.mBundleOptionMapper = mBundleOptionMapper;
  }

  public static void injectMAssociatedProductMapper(ProductModelDataMapper instance,
      AssociatedProductMapper mAssociatedProductMapper) {
    instance.mAssociatedProductMapper = mAssociatedProductMapper;
  }

  public static void injectMAssociatedAttributeMapper(ProductModelDataMapper instance,
      AssociatedAttributeMapper mAssociatedAttributeMapper) {
    instance.mAssociatedAttributeMapper = mAssociatedAttributeMapper;
  }

  /**
   * Last setter in the sequence used by injectMembers and by the factory. A new mapper field needs
   * its own setter here and a call in both of those places.
   */
  public static void injectMSCAttributeMapper(ProductModelDataMapper instance,
      SCAttributeMapper mSCAttributeMapper) {
    instance.mSCAttributeMapper = mSCAttributeMapper;
  }
}
