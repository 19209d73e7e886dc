/*
 * Builds DatabaseApiImpl for Dagger: create wraps a FileDataSource provider, and each get call
 * asks that provider for a FileDataSource and constructs a new DatabaseApiImpl, caching nothing.
 */
package com.galririo.threesixty.data.db;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseApiImpl_Factory implements Factory<DatabaseApiImpl> {
  private final Provider<FileDataSource> fileDataSourceProvider;

  public DatabaseApiImpl_Factory(
      Provider<FileDataSource> fileDataSourceProvider) {
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public DatabaseApiImpl get() {
    return new DatabaseApiImpl(
        fileDataSourceProvider.get());
  }

  public static DatabaseApiImpl_Factory create(
      Provider<FileDataSource> fileDataSourceProvider) {
    return new DatabaseApiImpl_Factory(
        fileDataSourceProvider);
  }
}
