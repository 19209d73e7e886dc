/*
 * Dagger factory whose create() always returns one static instance, while every get() constructs a
 * new, stateless FileManager.
 */
package com.galririo.threesixty.data.file;

import dagger.internal.Factory;

public final class FileManager_Factory implements Factory<FileManager> {
  private static final FileManager_Factory INSTANCE = new FileManager_Factory();

  @Override
  public FileManager get() {
    return new FileManager();
  }

  public static FileManager_Factory create() {
    return INSTANCE;
  }
}
