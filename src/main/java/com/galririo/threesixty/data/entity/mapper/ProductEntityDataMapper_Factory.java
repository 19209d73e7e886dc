/*
 * Builds ProductEntityDataMapper objects for Dagger from nine providers, one for Gson and one for
 * each sub-mapper the product mapper needs. The constructor and create() only store the providers,
 * so nothing is built until get() runs. Each get() asks every provider for an instance and passes
 * the nine results, by position, to the mapper's constructor. newProductEntityDataMapper skips the
 * providers and builds a mapper straight from instances the caller already holds.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;
import com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because this implements Dagger's Factory, get() may be called any number of times, and each call
 * builds a new mapper. Whether the nested mappers are shared between those calls depends only on
 * how the providers are scoped.
 */
public final class ProductEntityDataMapper_Factory implements Factory<ProductEntityDataMapper> {
  /**
   * Holding providers rather than instances puts off each dependency lookup until get(). These
   * fields are final and are set once, in the constructor.
   */
  private final Provider<Gson> gsonProvider;
  private final Provider<PriceMapper> priceMapperProvider;
  private final Provider<SimpleOptionMapper> simpleOptionMapperProvider;
  private final Provider<GroupedItemMapper> groupedItemMapperProvider;
  private final Provider<BundleOptionMapper> bundleOptionMapperProvider;
  private final Provider<AssociatedProductMapper> associatedProductMapperProvider;
  private final Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;
  private final Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider;
  private final Provider<ConfigurableAttributeMapper> configurableAttributeMapperProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates Gson or any
   * mapper.
   */
  public ProductEntityDataMapper_Factory(Provider<Gson> gsonProvider, Provider<PriceMapper> priceMapperProvider, Provider<SimpleOptionMapper> simpleOptionMapperProvider, Provider<GroupedItemMapper> groupedItemMapperProvider, Provider<BundleOptionMapper> bundleOptionMapperProvider, Provider<AssociatedProductMapper> associatedProductMapperProvider, Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider, Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider, Provider<ConfigurableAttributeMapper> configurableAttributeMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.simpleOptionMapperProvider = simpleOptionMapperProvider;
    this.groupedItemMapperProvider = groupedItemMapperProvider;
    this.bundleOptionMapperProvider = bundleOptionMapperProvider;
    this.associatedProductMapperProvider = associatedProductMapperProvider;
    this.associatedAttributeMapperProvider = associatedAttributeMapperProvider;
    this.layerNavigationEntityMapperProvider = layerNavigationEntityMapperProvider;
    this.configurableAttributeMapperProvider = configurableAttributeMapperProvider;
  }

  @Override
  public ProductEntityDataMapper get() {
    // The providers are read in the order of the constructor's parameters. All nine parameter
    // types differ, so an argument in the wrong place would not compile. Each call of get() makes
    // exactly one call to each provider.
    return new ProductEntityDataMapper(gsonProvider.get(), priceMapperProvider.get(), simpleOptionMapperProvider.get(), groupedItemMapperProvider.get(), bundleOptionMapperProvider.get(), associatedProductMapperProvider.get(), associatedAttributeMapperProvider.get(), layerNavigationEntityMapperProvider.get(), configurableAttributeMapperProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point for code that builds the factory.
   */
  public static ProductEntityDataMapper_Factory create(Provider<Gson> gsonProvider, Provider<PriceMapper> priceMapperProvider, Provider<SimpleOptionMapper> simpleOptionMapperProvider, Provider<GroupedItemMapper> groupedItemMapperProvider, Provider<BundleOptionMapper> bundleOptionMapperProvider, Provider<AssociatedProductMapper> associatedProductMapperProvider, Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider, Provider<LayerNavigationEntityMapper> layerNavigationEntityMapperProvider, Provider<ConfigurableAttributeMapper> configurableAttributeMapperProvider) {
    return new ProductEntityDataMapper_Factory(gsonProvider, priceMapperProvider, simpleOptionMapperProvider, groupedItemMapperProvider, bundleOptionMapperProvider, associatedProductMapperProvider, associatedAttributeMapperProvider, layerNavigationEntityMapperProvider, configurableAttributeMapperProvider);
  }

  /**
   * Builds a mapper from ready instances with no providers involved; the argument order matches
   * the one used in get().
   */
  public static ProductEntityDataMapper newProductEntityDataMapper(Gson gson, PriceMapper priceMapper, SimpleOptionMapper simpleOptionMapper, GroupedItemMapper groupedItemMapper, BundleOptionMapper bundleOptionMapper, AssociatedProductMapper associatedProductMapper, AssociatedAttributeMapper associatedAttributeMapper, LayerNavigationEntityMapper layerNavigationEntityMapper, ConfigurableAttributeMapper configurableAttributeMapper) {
    return new ProductEntityDataMapper(gson, priceMapper, simpleOptionMapper, groupedItemMapper, bundleOptionMapper, associatedProductMapper, associatedAttributeMapper, layerNavigationEntityMapper, configurableAttributeMapper);
  }
}
