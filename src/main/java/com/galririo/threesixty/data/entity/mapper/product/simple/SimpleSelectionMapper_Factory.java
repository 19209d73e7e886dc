/*
 * Lets Dagger obtain SimpleSelectionMapper instances. The mapper has no dependencies, so get and
 * newSimpleSelectionMapper both just construct one, and create returns a new factory.
 */
package com.galririo.threesixty.data.entity.mapper.product.simple;

import dagger.internal.Factory;

public final class SimpleSelectionMapper_Factory implements Factory<SimpleSelectionMapper> {
  public SimpleSelectionMapper_Factory() {
  }

  @Override
  public SimpleSelectionMapper get() {
    return new SimpleSelectionMapper();
  }

  public static SimpleSelectionMapper_Factory create() {
    return new SimpleSelectionMapper_Factory();
  }

  public static SimpleSelectionMapper newSimpleSelectionMapper() {
    return new SimpleSelectionMapper();
  }
}
