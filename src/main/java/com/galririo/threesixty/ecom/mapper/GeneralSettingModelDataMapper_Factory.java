/*
 * A Dagger factory that builds a GeneralSettingModelDataMapper in two steps: first the no-argument
 * constructor, then field injection of the ModuleModelDataMapper through the members injector.
 */
package com.galririo.threesixty.ecom.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralSettingModelDataMapper_Factory implements Factory<GeneralSettingModelDataMapper> {
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public GeneralSettingModelDataMapper_Factory(
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public GeneralSettingModelDataMapper get() {
    GeneralSettingModelDataMapper instance = new GeneralSettingModelDataMapper();
    // Injection must follow construction; until this line the mapper's moduleModelDataMapper field
    // is still null.
    GeneralSettingModelDataMapper_MembersInjector.injectModuleModelDataMapper(instance, moduleModelDataMapperProvider.get());
    return instance;
  }

  public static GeneralSettingModelDataMapper_Factory create(
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new GeneralSettingModelDataMapper_Factory(moduleModelDataMapperProvider);
  }

  /**
   * Gives a bare instance with no injected field, so the caller has to set moduleModelDataMapper
   * before using it.
   */
  public static GeneralSettingModelDataMapper newGeneralSettingModelDataMapper() {
    return new GeneralSettingModelDataMapper();
  }
}
