/*
 * Dagger provider for SCOptionMapper. get builds a mapper and sets its product mapper from the
 * provider before returning it.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SCOptionMapper_Factory implements Factory<SCOptionMapper> {
  private final Provider<SCProductMapper> mSCProductMapperProvider;

  public SCOptionMapper_Factory(
      Provider<SCProductMapper> mSCProductMapperProvider) {
    this.mSCProductMapperProvider = mSCProductMapperProvider;
  }

  @Override
  public SCOptionMapper get() {
    SCOptionMapper instance = new SCOptionMapper();
    SCOptionMapper_MembersInjector.injectMSCProductMapper(instance, mSCProductMapperProvider.get());
    return instance;
  }

  public static SCOptionMapper_Factory create(
      Provider<SCProductMapper> mSCProductMapperProvider) {
    return new SCOptionMapper_Factory(mSCProductMapperProvider);
  }

  /**
   * Returns a mapper whose product mapper is still null, so it needs injection before any non-null
   * option is mapped.
   */
  public static SCOptionMapper newSCOptionMapper() {
    return new SCOptionMapper();
  }
}
