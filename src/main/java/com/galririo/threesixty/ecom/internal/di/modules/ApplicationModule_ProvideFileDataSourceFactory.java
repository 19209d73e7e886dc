/*
 * Backs the FileDataSource binding: get takes a FileDataSourceImpl from the provider, gives it to
 * ApplicationModule.provideFileDataSource and returns the result typed as the interface once it is
 * known not to be null. The constructor only stores the module and provider, so no
 * FileDataSourceImpl is requested until the first get.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.file.FileDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFileDataSourceFactory implements Factory<FileDataSource> {
  private final ApplicationModule module;

  private final Provider<FileDataSourceImpl> fileDataSourceProvider;

  public ApplicationModule_ProvideFileDataSourceFactory(
      ApplicationModule module,
      Provider<FileDataSourceImpl> fileDataSourceProvider) {
    this.module = module;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public FileDataSource get() {
    return Preconditions.checkNotNull(
        module.provideFileDataSource(fileDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideFileDataSourceFactory create(
      ApplicationModule module,
      Provider<FileDataSourceImpl> fileDataSourceProvider) {
    return new ApplicationModule_ProvideFileDataSourceFactory(module, fileDataSourceProvider);
  }

  /**
   * Runs the module method and the null check with a FileDataSourceImpl the caller supplies,
   * bypassing the provider entirely.
   */
  public static FileDataSource proxyProvideFileDataSource(
      ApplicationModule instance,
      FileDataSourceImpl fileDataSource) {
    return Preconditions.checkNotNull(
        instance.provideFileDataSource(fileDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
