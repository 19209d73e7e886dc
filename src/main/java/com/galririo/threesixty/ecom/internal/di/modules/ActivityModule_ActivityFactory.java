/*
 * Wraps ActivityModule.activity() as a Dagger Factory: get and the static proxy both return the
 * Activity stored in the module, throwing a NullPointerException with the given message if it is
 * null, and create only builds an instance around a module.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.activity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ActivityFactory create(
      ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  public static Activity proxyActivity(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
