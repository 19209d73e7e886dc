/*
 * Dagger provider for SCAttributeMapper. get constructs the mapper, then writes its option mapper
 * through the members injector, so every instance it returns is ready to map.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SCAttributeMapper_Factory implements Factory<SCAttributeMapper> {
  private final Provider<SCOptionMapper> mSCOptionMapperProvider;

  public SCAttributeMapper_Factory(
      Provider<SCOptionMapper> mSCOptionMapperProvider) {
    this.mSCOptionMapperProvider = mSCOptionMapperProvider;
  }

  @Override
  public SCAttributeMapper get() {
    SCAttributeMapper instance = new SCAttributeMapper();
    SCAttributeMapper_MembersInjector.injectMSCOptionMapper(instance, mSCOptionMapperProvider.get());
    return instance;
  }

  public static SCAttributeMapper_Factory create(
      Provider<SCOptionMapper> mSCOptionMapperProvider) {
    return new SCAttributeMapper_Factory(mSCOptionMapperProvider);
  }

  /**
   * Builds a bare mapper with no option mapper set, so the caller has to inject one before
   * mapping.
   */
  public static SCAttributeMapper newSCAttributeMapper() {
    return new SCAttributeMapper();
  }
}
