/*
 * Dagger Factory for CartDataSourceFactory. On each get() it reads its Context and FileDataSource
 * providers and builds a new CartDataSourceFactory from them.
 */
package com.galririo.threesixty.data.repository.datasource.cart;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartDataSourceFactory_Factory implements Factory<CartDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public CartDataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  /**
   * Nothing is cached here, so two get() calls yield two factories unless the surrounding binding
   * keeps one.
   */
  @Override
  public CartDataSourceFactory get() {
    return new CartDataSourceFactory(
        contextProvider.get(),
        fileDataSourceProvider.get());
  }

  /**
   * Static entry point that only stores the providers.
   */
  public static CartDataSourceFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new CartDataSourceFactory_Factory(
        contextProvider,
        fileDataSourceProvider);
  }
}
