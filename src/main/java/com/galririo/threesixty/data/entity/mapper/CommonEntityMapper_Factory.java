/*
 * Supplies CommonEntityMapper objects to Dagger; get() and newCommonEntityMapper() each construct
 * a fresh mapper, and create() returns a new factory that holds no state.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public final class CommonEntityMapper_Factory implements Factory<CommonEntityMapper> {
  public CommonEntityMapper_Factory() {
  }

  @Override
  public CommonEntityMapper get() {
    return new CommonEntityMapper();
  }

  public static CommonEntityMapper_Factory create() {
    return new CommonEntityMapper_Factory();
  }

  public static CommonEntityMapper newCommonEntityMapper() {
    return new CommonEntityMapper();
  }
}
