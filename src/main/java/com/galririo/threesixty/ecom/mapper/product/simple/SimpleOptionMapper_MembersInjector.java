/*
 * Injects the selection mapper field of an existing SimpleOptionMapper. injectMembers pulls the
 * value from the held provider, while the static helper takes one directly, which lets the factory
 * reuse it without building an injector.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleOptionMapper_MembersInjector implements MembersInjector<SimpleOptionMapper> {
  private final Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider;

  public SimpleOptionMapper_MembersInjector(
      Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider) {
    this.mSimpleSelectionMapperProvider = mSimpleSelectionMapperProvider;
  }

  public static MembersInjector<SimpleOptionMapper> create(
      Provider<SimpleSelectionMapper> mSimpleSelectionMapperProvider) {
    return new SimpleOptionMapper_MembersInjector(mSimpleSelectionMapperProvider);
  }

  @Override
  public void injectMembers(SimpleOptionMapper instance) {
    // One provider lookup per call, so whether the selection mapper is shared is up to the
    // provider.
    injectMSimpleSelectionMapper(instance, mSimpleSelectionMapperProvider.get());
  }

  /**
   * Writes the package-private field directly, so it works only because both classes share a
   * package.
   */
  public static void injectMSimpleSelectionMapper(SimpleOptionMapper instance,
      SimpleSelectionMapper mSimpleSelectionMapper) {
    instance.mSimpleSelectionMapper = mSimpleSelectionMapper;
  }
}
