/*
 * Fills the option mapper field of an existing SCAttributeMapper. The value comes either from the
 * held provider or, through the static helper, straight from the caller.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCAttributeMapper_MembersInjector implements MembersInjector<SCAttributeMapper> {
  private final Provider<SCOptionMapper> mSCOptionMapperProvider;

  public SCAttributeMapper_MembersInjector(
      Provider<SCOptionMapper> mSCOptionMapperProvider) {
    this.mSCOptionMapperProvider = mSCOptionMapperProvider;
  }

  public static MembersInjector<SCAttributeMapper> create(
      Provider<SCOptionMapper> mSCOptionMapperProvider) {
    return new SCAttributeMapper_MembersInjector(mSCOptionMapperProvider);
  }

  @Override
  public void injectMembers(SCAttributeMapper instance) {
    // The provider is asked on each call, so the provider alone decides whether option mappers are
    // shared.
    injectMSCOptionMapper(instance, mSCOptionMapperProvider.get());
  }

  /**
   * Static, so the factory can inject without building an injector instance.
   */
  public static void injectMSCOptionMapper(SCAttributeMapper instance,
      SCOptionMapper mSCOptionMapper) {
    instance.mSCOptionMapper = mSCOptionMapper;
  }
}
