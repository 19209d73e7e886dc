/*
 * A Dagger factory for CommonModelDataMapper; the mapper needs nothing, so one shared factory
 * instance serves every request.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

public final class CommonModelDataMapper_Factory implements Factory<CommonModelDataMapper> {
  private static final CommonModelDataMapper_Factory INSTANCE = new CommonModelDataMapper_Factory();

  @Override
  public CommonModelDataMapper get() {
    // Still a new mapper on each call; only the factory itself is shared.
    return new CommonModelDataMapper();
  }

  public static CommonModelDataMapper_Factory create() {
    return INSTANCE;
  }
}
