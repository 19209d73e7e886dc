/*
 * Resolves the RestApi binding: each get() obtains a RestApiImpl from its provider and lets the
 * module's provideRestApi decide what to return, rejecting null. create is a static shorthand for
 * the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final ApplicationModule module;

  private final Provider<RestApiImpl> restApiProvider;

  public ApplicationModule_ProvideRestApiFactory(
      ApplicationModule module,
      Provider<RestApiImpl> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public RestApi get() {
    // A null from provideRestApi becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRestApi(restApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRestApiFactory create(
      ApplicationModule module,
      Provider<RestApiImpl> restApiProvider) {
    return new ApplicationModule_ProvideRestApiFactory(module, restApiProvider);
  }

  /**
   * Same module call and null rule, with the RestApiImpl supplied directly by the caller.
   */
  public static RestApi proxyProvideRestApi(
      ApplicationModule instance,
      RestApiImpl restApi) {
    return Preconditions.checkNotNull(
        instance.provideRestApi(restApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
