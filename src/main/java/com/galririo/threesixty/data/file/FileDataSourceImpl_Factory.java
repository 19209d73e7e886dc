/*
 * Dagger factory that keeps providers for a Context, a FileManager and a ThreadExecutor and builds
 * a FileDataSourceImpl from them on each get(). create() only wraps the three providers in a new
 * factory; nothing is resolved until get() runs.
 */
package com.galririo.threesixty.data.file;

import android.content.Context;

import com.galririo.threesixty.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDataSourceImpl_Factory implements Factory<FileDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public FileDataSourceImpl_Factory(
      Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public FileDataSourceImpl get() {
    // Each call asks every provider again, so whether instances are shared depends on the
    // providers' own scoping, not on this factory.
    return new FileDataSourceImpl(
        contextProvider.get(),
        fileManagerProvider.get(),
        threadExecutorProvider.get());
  }

  public static FileDataSourceImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new FileDataSourceImpl_Factory(
        contextProvider,
        fileManagerProvider,
        threadExecutorProvider);
  }
}
