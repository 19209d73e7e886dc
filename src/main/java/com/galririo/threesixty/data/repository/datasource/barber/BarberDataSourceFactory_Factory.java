/*
 * Dagger Factory for BarberDataSourceFactory. It holds one provider per constructor argument. Each
 * time get() runs, it pulls a Context, FileDataSource, RestApi, Gson and BarberEntityDataMapper
 * and builds a new BarberDataSourceFactory from them.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import android.content.Context;

import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarberDataSourceFactory_Factory implements Factory<BarberDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BarberEntityDataMapper> barberEntityDataMapperProvider;

  /**
   * Only stores the five providers; none of them is asked for a value until get().
   */
  public BarberDataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<RestApi> restApiProvider,
      Provider<Gson> gsonProvider,
      Provider<BarberEntityDataMapper> barberEntityDataMapperProvider) {
    this.contextProvider = contextProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
    this.restApiProvider = restApiProvider;
    this.gsonProvider = gsonProvider;
    this.barberEntityDataMapperProvider = barberEntityDataMapperProvider;
  }

  /**
   * Values are taken in the same order as the BarberDataSourceFactory constructor's parameters.
   * This class keeps no instance, so a second get() builds another factory unless the binding
   * around it caches one.
   */
  @Override
  public BarberDataSourceFactory get() {
    return new BarberDataSourceFactory(
        contextProvider.get(),
        fileDataSourceProvider.get(),
        restApiProvider.get(),
        gsonProvider.get(),
        barberEntityDataMapperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BarberDataSourceFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<RestApi> restApiProvider,
      Provider<Gson> gsonProvider,
      Provider<BarberEntityDataMapper> barberEntityDataMapperProvider) {
    return new BarberDataSourceFactory_Factory(
        contextProvider,
        fileDataSourceProvider,
        restApiProvider,
        gsonProvider,
        barberEntityDataMapperProvider);
  }
}
