/*
 * Dagger factory whose one shared instance builds a new UIThread on each get call, with no
 * dependencies.
 */
package com.galririo.threesixty.ecom;

import dagger.internal.Factory;

public final class UIThread_Factory implements Factory<UIThread> {
  private static final UIThread_Factory INSTANCE = new UIThread_Factory();

  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static UIThread_Factory create() {
    return INSTANCE;
  }
}
