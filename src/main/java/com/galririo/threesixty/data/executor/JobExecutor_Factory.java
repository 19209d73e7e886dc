/*
 * Dagger factory whose create() always returns one static instance, while every get() constructs a
 * new JobExecutor with no dependencies.
 */
package com.galririo.threesixty.data.executor;

import dagger.internal.Factory;

public final class JobExecutor_Factory implements Factory<JobExecutor> {
  private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static JobExecutor_Factory create() {
    return INSTANCE;
  }
}
