/*
 * Supplies a LocationMapPresenter by calling LocationModule.provideLocationMapPresenter, which
 * takes no dependencies, so the factory holds only the module.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationMapPresenterFactory implements Factory<LocationMapPresenter> {
  private final LocationModule module;

  public LocationModule_ProvideLocationMapPresenterFactory(
      LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationMapPresenter get() {
    // Calls the module on every get(). A null return becomes a NullPointerException carrying the
    // message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideLocationMapPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_ProvideLocationMapPresenterFactory create(
      LocationModule module) {
    return new LocationModule_ProvideLocationMapPresenterFactory(module);
  }

  public static LocationMapPresenter proxyProvideLocationMapPresenter(
      LocationModule instance) {
    // Same null check as get(), for callers that hold the module instance directly rather than
    // this factory.
    return Preconditions.checkNotNull(
        instance.provideLocationMapPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
