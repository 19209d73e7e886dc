/*
 * Builds HomeScreenPresenterV15 instances for Dagger from seven Providers, one for each
 * constructor argument. The providers are captured once, through the constructor or the static
 * create helper. Each get call asks every provider for a value and passes the values to a new
 * presenter. Whether those values are shared or newly made is up to the providers, not this class.
 * The argument order in get must match the presenter constructor's parameter order. Four of the
 * seven arguments are BaseUseCase, so swapping two of them would still compile but would wire the
 * wrong use case.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenPresenterV15_Factory implements Factory<HomeScreenPresenterV15> {
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * The four BaseUseCase providers are told apart only by field name and position. The qualifiers
   * on the presenter's constructor decide which use case each one must supply.
   */
  private final Provider<BaseUseCase> getModuleHomeV15UseCaseProvider;

  private final Provider<BaseUseCase> getProductDetailsV2UseCaseProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public HomeScreenPresenterV15_Factory(Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<BaseUseCase> getModuleHomeV15UseCaseProvider, Provider<BaseUseCase> getProductDetailsV2UseCaseProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider) {  
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.getModuleHomeV15UseCaseProvider = getModuleHomeV15UseCaseProvider;
    this.getProductDetailsV2UseCaseProvider = getProductDetailsV2UseCaseProvider;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    this.getBCMProductDetailsUseCaseProvider = getBCMProductDetailsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public HomeScreenPresenterV15 get() {  
    // A new presenter is built on every call, with no caching, so two calls give two presenters
    // with separate view and user state. The argument order is module mapper, user mapper, module
    // use case, V2 product use case, product mapper, BCM use case, then user use case.
    return new HomeScreenPresenterV15(
        moduleModelDataMapperProvider.get(), 
        userModelDataMapperProvider.get(), 
        getModuleHomeV15UseCaseProvider.get(), 
        getProductDetailsV2UseCaseProvider.get(), 
        productModelDataMapperProvider.get(), 
        getBCMProductDetailsUseCaseProvider.get(), 
        getUserUseCaseProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and simply forwards them.
   */
  public static HomeScreenPresenterV15_Factory create(Provider<ModuleModelDataMapper> moduleModelDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<BaseUseCase> getModuleHomeV15UseCaseProvider, Provider<BaseUseCase> getProductDetailsV2UseCaseProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider, Provider<BaseUseCase> getBCMProductDetailsUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider) {  
    return new HomeScreenPresenterV15_Factory(moduleModelDataMapperProvider, userModelDataMapperProvider, getModuleHomeV15UseCaseProvider, getProductDetailsV2UseCaseProvider, productModelDataMapperProvider, getBCMProductDetailsUseCaseProvider, getUserUseCaseProvider);
  }
}
