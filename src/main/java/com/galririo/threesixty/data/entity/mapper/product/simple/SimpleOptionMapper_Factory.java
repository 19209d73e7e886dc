/*
 * Lets Dagger build SimpleOptionMapper. Each call to get fetches a SimpleSelectionMapper from the
 * provider and passes it to a new mapper. create wraps a provider in a factory, and
 * newSimpleOptionMapper builds a mapper from a selection mapper the caller already has.
 */
package com.galririo.threesixty.data.entity.mapper.product.simple;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleOptionMapper_Factory implements Factory<SimpleOptionMapper> {
  private final Provider<SimpleSelectionMapper> simpleSelectionMapperProvider;

  public SimpleOptionMapper_Factory(Provider<SimpleSelectionMapper> simpleSelectionMapperProvider) {
    this.simpleSelectionMapperProvider = simpleSelectionMapperProvider;
  }

  @Override
  public SimpleOptionMapper get() {
    return new SimpleOptionMapper(simpleSelectionMapperProvider.get());
  }

  public static SimpleOptionMapper_Factory create(Provider<SimpleSelectionMapper> simpleSelectionMapperProvider) {
    return new SimpleOptionMapper_Factory(simpleSelectionMapperProvider);
  }

  public static SimpleOptionMapper newSimpleOptionMapper(SimpleSelectionMapper simpleSelectionMapper) {
    return new SimpleOptionMapper(simpleSelectionMapper);
  }
}
