/*
 * Dagger provider for SimpleOptionMapper. Each get call constructs a mapper and then sets its
 * selection mapper from the provider through the members injector's static helper, so get never
 * returns an uninjected instance.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleOptionMapper_Factory implements Factory<SimpleOptionMapper> {
  private final Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider;

  public SimpleOptionMapper_Factory(
      Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider) {
    this.mSimpleSelectionMapperProvider = mSimpleSelectionMapperProvider;
  }

  @Override
  public SimpleOptionMapper get() {
    SimpleOptionMapper instance = new SimpleOptionMapper();
    SimpleOptionMapper_MembersInjector.injectMSimpleSelectionMapper(instance, mSimpleSelectionMapperProvider.get());
    return instance;
  }

  public static SimpleOptionMapper_Factory create(
      Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider) {
    return new SimpleOptionMapper_Factory(mSimpleSelectionMapperProvider);
  }

  /**
   * Returns a mapper with no selection mapper, which needs injecting before any non-null option is
   * mapped.
   */
  public static SimpleOptionMapper newSimpleOptionMapper() {
    return new SimpleOptionMapper();
  }
}
