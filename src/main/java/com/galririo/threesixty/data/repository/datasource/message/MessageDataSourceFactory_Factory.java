/*
 * Dagger Factory that, on each get(), reads the Context and DatabaseApi providers and builds a new
 * MessageDataSourceFactory.
 */
package com.galririo.threesixty.data.repository.datasource.message;

import android.content.Context;
import com.galririo.threesixty.data.db.DatabaseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDataSourceFactory_Factory implements Factory<MessageDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  public MessageDataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<DatabaseApi> databaseApiProvider) {
    this.contextProvider = contextProvider;
    this.databaseApiProvider = databaseApiProvider;
  }

  /**
   * No instance is cached here, so each call produces a separate factory. Whether those factories
   * share one DatabaseApi depends on what its provider returns.
   */
  @Override
  public MessageDataSourceFactory get() {
    return new MessageDataSourceFactory(
        contextProvider.get(),
        databaseApiProvider.get());
  }

  public static MessageDataSourceFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<DatabaseApi> databaseApiProvider) {
    return new MessageDataSourceFactory_Factory(
        contextProvider,
        databaseApiProvider);
  }
}
