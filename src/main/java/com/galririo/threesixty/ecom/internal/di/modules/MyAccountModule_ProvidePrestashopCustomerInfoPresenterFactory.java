/*
 * Creates a PrestashopCustomerInfoPresenter by passing a BaseUseCase and a ModuleModelDataMapper,
 * both resolved from providers, to MyAccountModule.providePrestashopCustomerInfoPresenter. The
 * presenter type comes from the checkout presenter package even though the module is
 * MyAccountModule. get resolves the providers per call, while the static proxy method takes ready
 * instances. Either path rejects a null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PrestashopCustomerInfoPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvidePrestashopCustomerInfoPresenterFactory implements Factory<PrestashopCustomerInfoPresenter> {
  private final MyAccountModule module;

  /**
   * Only BaseUseCase is visible here; which use case arrives depends on the binding that supplies
   * this provider.
   */
  private final Provider<BaseUseCase> getAuthModuleUseCaseProvider;

  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public MyAccountModule_ProvidePrestashopCustomerInfoPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getAuthModuleUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    this.module = module;
    this.getAuthModuleUseCaseProvider = getAuthModuleUseCaseProvider;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  /**
   * Resolves the use case, then the mapper, on every call before asking the module.
   */
  @Override
  public PrestashopCustomerInfoPresenter get() {
    return Preconditions.checkNotNull(
        module.providePrestashopCustomerInfoPresenter(getAuthModuleUseCaseProvider.get(), moduleModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, same argument order.
   */
  public static MyAccountModule_ProvidePrestashopCustomerInfoPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getAuthModuleUseCaseProvider,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new MyAccountModule_ProvidePrestashopCustomerInfoPresenterFactory(module, getAuthModuleUseCaseProvider, moduleModelDataMapperProvider);
  }

  /**
   * Bypasses providers and applies the same null check to the module's result.
   */
  public static PrestashopCustomerInfoPresenter proxyProvidePrestashopCustomerInfoPresenter(
      MyAccountModule instance,
      BaseUseCase getAuthModuleUseCase,
      ModuleModelDataMapper moduleModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.providePrestashopCustomerInfoPresenter(getAuthModuleUseCase, moduleModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
