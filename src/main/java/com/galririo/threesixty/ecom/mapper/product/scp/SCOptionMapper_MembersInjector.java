/*
 * Writes the product mapper into the package-private field of an existing SCOptionMapper.
 * injectMembers takes the value from the held provider, and the static helper takes a value from
 * the caller.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCOptionMapper_MembersInjector implements MembersInjector<SCOptionMapper> {
  private final Provider<SCProductMapper> mSCProductMapperProvider;

  public SCOptionMapper_MembersInjector(
      Provider<SCProductMapper> mSCProductMapperProvider) {
    this.mSCProductMapperProvider = mSCProductMapperProvider;
  }

  public static MembersInjector<SCOptionMapper> create(
      Provider<SCProductMapper> mSCProductMapperProvider) {
    return new SCOptionMapper_MembersInjector(mSCProductMapperProvider);
  }

  @Override
  public void injectMembers(SCOptionMapper instance) {
    // Looks the provider up again on every call, so whether the product mapper is shared depends
    // on the provider.
    injectMSCProductMapper(instance, mSCProductMapperProvider.get());
  }

  public static void injectMSCProductMapper(SCOptionMapper instance,
      SCProductMapper mSCProductMapper) {
    instance.mSCProductMapper = mSCProductMapper;
  }
}
