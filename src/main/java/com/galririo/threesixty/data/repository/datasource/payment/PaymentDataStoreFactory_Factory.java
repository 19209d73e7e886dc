/*
 * Dagger provider for PaymentDataStoreFactory. Each get() asks the Context and FileDataSource
 * providers for a value at that moment and builds a new factory from them, keeping no instance of
 * its own. create() builds this provider from the same two providers.
 */
package com.galririo.threesixty.data.repository.datasource.payment;

import android.content.Context;
import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDataStoreFactory_Factory implements Factory<PaymentDataStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public PaymentDataStoreFactory_Factory(
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public PaymentDataStoreFactory get() {
    return new PaymentDataStoreFactory(
        contextProvider.get(),
        fileDataSourceProvider.get());
  }

  public static PaymentDataStoreFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new PaymentDataStoreFactory_Factory(
        contextProvider,
        fileDataSourceProvider);
  }
}
