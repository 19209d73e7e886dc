/*
 * Builds ProductModelDataMapper instances for Dagger. The constructor stores eight providers, one
 * for each mapper the product mapper needs. Each call to get() creates a new mapper and hands it
 * one value from each provider through the static setters of
 * ProductModelDataMapper_MembersInjector, so field wiring is written once and shared with the
 * injector. create is the static way the component builds this factory, and
 * newProductModelDataMapper gives a bare instance whose mapper fields are still unset.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModelDataMapper_Factory implements Factory<ProductModelDataMapper> {
  /**
   * Providers are held instead of the mappers themselves, so every get() asks them again; whether
   * that yields shared or new mapper instances depends on how each one is bound.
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
   * The eight providers are stored in the same order that create and the injector use. None is
   * checked for null, so a null provider fails only when get() first calls it.
   */
  public ProductModelDataMapper_Factory(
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

  @Override
  public ProductModelDataMapper get() {
    // The no-argument constructor leaves every mapper field unset. The eight inject calls below
    // fill them before the instance is returned, so get() never hands out a partly wired mapper.
    ProductModelDataMapper instance = new ProductModelDataMapper();
    // Each provider is asked once per get(), in a fixed order from the price mapper to the SC
    // attribute mapper. If any provider throws, the build stops and no instance is returned.
    ProductModelDataMapper_MembersInjector.injectMPriceMapper(instance, mPriceMapperProvider.get());
    ProductModelDataMapper_MembersInjector.injectMSimpleOptionMapper(instance, mSimpleOptionMapperProvider.get());
    ProductModelDataMapper_MembersInjector.injectMSimpleSelectionMapper(instance, mSimpleSelectionMapperProvider.get());
    ProductModelDataMapper_MembersInjector.injectMGroupedItemMapper(instance, mGroupedItemMapperProvider.get());
    ProductModelDataMapper_MembersInjector.injectMBundleOptionMapper(instance, mBundleOptionMapperProvider.get());
    ProductModelDataMapper_MembersInjector.injectMAssociatedProductMapper(instance, mAssociatedProductMapperProvider.get());
    ProductModelDataMapper_MembersInjector.injectMAssociatedAttributeMapper(instance, mAssociatedAttributeMapperProvider.get());
    ProductModelDataMapper_MembersInjector.injectMSCAttributeMapper(instance, mSCAttributeMapperProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it passes the arguments through unchanged and in the
   * same order.
   */
  public static ProductModelDataMapper_Factory create(
      Provider<PriceMapper> mPriceMapperProvider,
      Provider<SimpleOptionMapper> mSimpleOptionMapperProvider,
      Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider,
      Provider<GroupedItemMapper> mGroupedItemMapperProvider,
      Provider<BundleOptionMapper> mBundleOptionMapperProvider,
      Provider<AssociatedProductMapper> mAssociatedProductMapperProvider,
      Provider<AssociatedAttributeMapper> mAssociatedAttributeMapperProvider,
      Provider<SCAttributeMapper> mSCAttributeMapperProvider) {
    return new ProductModelDataMapper_Factory(mPriceMapperProvider, mSimpleOptionMapperProvider, mSimpleSelectionMapperProvider, mGroupedItemMapperProvider, mBundleOptionMapperProvider, mAssociatedProductMapperProvider, mAssociatedAttributeMapperProvider, mSCAttributeMapperProvider);
  }

  /**
   * Returns a mapper with none of its eight fields set. The caller must set them, for example
   * through the injector's static methods, before relying on them.
   */
  public static ProductModelDataMapper newProductModelDataMapper() {
    return new ProductModelDataMapper();
  }
}
