/*
 * Gives the component its DatabaseApi by calling ApplicationModule.provideDatabaseApi with a
 * DatabaseApiImpl drawn from the provider, and the module returns that object under the interface
 * type. Each get repeats the lookup and the call and throws a NullPointerException with the shown
 * message on a null result, while the static proxy makes the same checked call when a
 * DatabaseApiImpl is already at hand.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.db.DatabaseApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseApiFactory implements Factory<DatabaseApi> {
  private final ApplicationModule module;

  private final Provider<DatabaseApiImpl> databaseApiProvider;

  public ApplicationModule_ProvideDatabaseApiFactory(
      ApplicationModule module,
      Provider<DatabaseApiImpl> databaseApiProvider) {
    this.module = module;
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public DatabaseApi get() {
    return Preconditions.checkNotNull(
        module.provideDatabaseApi(databaseApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDatabaseApiFactory create(
      ApplicationModule module,
      Provider<DatabaseApiImpl> databaseApiProvider) {
    return new ApplicationModule_ProvideDatabaseApiFactory(module, databaseApiProvider);
  }

  public static DatabaseApi proxyProvideDatabaseApi(
      ApplicationModule instance,
      DatabaseApiImpl databaseApi) {
    return Preconditions.checkNotNull(
        instance.provideDatabaseApi(databaseApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
