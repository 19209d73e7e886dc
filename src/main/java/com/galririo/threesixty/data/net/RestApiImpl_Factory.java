/*
 * Supplies Dagger with RestApiImpl instances by holding a Context provider and a FileDataSource
 * provider. Each get() asks both providers for a value and passes them to the constructor, so
 * whether those dependencies are shared depends on the providers' own scoping.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestApiImpl_Factory implements Factory<RestApiImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public RestApiImpl_Factory(
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  /**
   * A new RestApiImpl is built on every call; this factory keeps no instance of its own.
   */
  @Override
  public RestApiImpl get() {
    return new RestApiImpl(
        contextProvider.get(),
        fileDataSourceProvider.get());
  }

  /**
   * Does the same as the constructor; the providers are only stored, and nothing is resolved until
   * get() runs.
   */
  public static RestApiImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new RestApiImpl_Factory(
        contextProvider,
        fileDataSourceProvider);
  }
}
