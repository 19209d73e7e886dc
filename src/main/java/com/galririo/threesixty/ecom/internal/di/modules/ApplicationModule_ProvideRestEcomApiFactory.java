/*
 * Supplies RestEcomApi by fetching a RestEcomApiImpl from the stored provider on each get(),
 * passing it to the module's provideRestEcomApi, and throwing if that returns null. The static
 * create and proxy methods build the factory or the value without going through an instance.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.net.RestEcomApi;
import com.galririo.threesixty.data.net.RestEcomApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRestEcomApiFactory implements Factory<RestEcomApi> {
  private final ApplicationModule module;

  private final Provider<RestEcomApiImpl> restEcomApiProvider;

  public ApplicationModule_ProvideRestEcomApiFactory(
      ApplicationModule module,
      Provider<RestEcomApiImpl> restEcomApiProvider) {
    this.module = module;
    this.restEcomApiProvider = restEcomApiProvider;
  }

  /**
   * A fresh provider lookup happens per call; any reuse of the implementation depends on the
   * provider.
   */
  @Override
  public RestEcomApi get() {
    return Preconditions.checkNotNull(
        module.provideRestEcomApi(restEcomApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRestEcomApiFactory create(
      ApplicationModule module,
      Provider<RestEcomApiImpl> restEcomApiProvider) {
    return new ApplicationModule_ProvideRestEcomApiFactory(module, restEcomApiProvider);
  }

  /**
   * Takes the implementation directly, so the caller controls which instance is wrapped.
   */
  public static RestEcomApi proxyProvideRestEcomApi(
      ApplicationModule instance,
      RestEcomApiImpl restEcomApi) {
    return Preconditions.checkNotNull(
        instance.provideRestEcomApi(restEcomApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
