/*
 * Dagger provider for SimpleSelectionMapper. One static, stateless factory serves every create
 * call, and each get builds a new mapper that needs no injection.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import dagger.internal.Factory;

public final class SimpleSelectionMapper_Factory implements Factory<SimpleSelectionMapper> {
  private static final SimpleSelectionMapper_Factory INSTANCE = new SimpleSelectionMapper_Factory();

  @Override
  public SimpleSelectionMapper get() {
    return new SimpleSelectionMapper();
  }

  public static SimpleSelectionMapper_Factory create() {
    return INSTANCE;
  }
}
