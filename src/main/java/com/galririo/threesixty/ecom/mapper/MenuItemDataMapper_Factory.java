/*
 * A Dagger factory for MenuItemDataMapper; with no dependencies it is a shared singleton factory,
 * and each get call returns a new mapper.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public final class MenuItemDataMapper_Factory implements Factory<MenuItemDataMapper> {
  private static final MenuItemDataMapper_Factory INSTANCE = new MenuItemDataMapper_Factory();

  @Override
  public MenuItemDataMapper get() {
    return new MenuItemDataMapper();
  }

  public static MenuItemDataMapper_Factory create() {
    return INSTANCE;
  }
}
