/*
 * A Dagger members injector that fills the moduleModelDataMapper field of an existing
 * GeneralSettingModelDataMapper, either from its stored provider or from a value passed in
 * directly.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingModelDataMapper_MembersInjector implements MembersInjector<GeneralSettingModelDataMapper> {
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public GeneralSettingModelDataMapper_MembersInjector(
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  public static MembersInjector<GeneralSettingModelDataMapper> create(
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new GeneralSettingModelDataMapper_MembersInjector(moduleModelDataMapperProvider);
  }

  @Override
  public void injectMembers(GeneralSettingModelDataMapper instance) {
    // Takes a value from the provider on each call and delegates to the static setter, which the
    // factory also uses.
    injectModuleModelDataMapper(instance, moduleModelDataMapperProvider.get());
  }

  public static void injectModuleModelDataMapper(GeneralSettingModelDataMapper instance,
      ModuleModelDataMapper moduleModelDataMapper) {
    // Writes the field directly, so the field must stay non-private and this class must stay in
    // the same package.
    instance.moduleModelDataMapper = moduleModelDataMapper;
  }
}
