/*
 * Supplies Dagger with RestEcomApiImpl instances, built from the same two dependencies as
 * RestApiImpl: a Context and a FileDataSource. The providers are stored at construction and read
 * only inside get(), so creating the factory never touches the dependencies themselves.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestEcomApiImpl_Factory implements Factory<RestEcomApiImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public RestEcomApiImpl_Factory(
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  /**
   * Each call constructs a separate RestEcomApiImpl, asking each provider for a value in
   * constructor-argument order.
   */
  @Override
  public RestEcomApiImpl get() {
    return new RestEcomApiImpl(
        contextProvider.get(),
        fileDataSourceProvider.get());
  }

  /**
   * Static form of the constructor, with identical arguments and behaviour.
   */
  public static RestEcomApiImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new RestEcomApiImpl_Factory(
        contextProvider,
        fileDataSourceProvider);
  }
}
