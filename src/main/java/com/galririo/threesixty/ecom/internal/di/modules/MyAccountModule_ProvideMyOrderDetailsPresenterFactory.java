/*
 * Builds a MyOrderDetailsPresenter from four BaseUseCase providers and a UserModelDataMapper
 * provider through MyAccountModule.provideMyOrderDetailsPresenter. The constructor and create only
 * keep the providers. get resolves them in a fixed order on each call. The static proxy method
 * takes resolved instances. Both fail with a NullPointerException if the module returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideMyOrderDetailsPresenterFactory implements Factory<MyOrderDetailsPresenter> {
  private final MyAccountModule module;

  /**
   * The four BaseUseCase providers are told apart solely by position: getMagentoOrderDetailV2,
   * getBCMOrderDetail, changeQuoteStatus, getProductUrl. Every signature in this class must keep
   * that order.
   */
  private final Provider<BaseUseCase> getMagentoOrderDetailV2UseCaseProvider;

  private final Provider<BaseUseCase> getBCMOrderDetailUseCaseProvider;

  private final Provider<BaseUseCase> changeQuoteStatusUseCaseProvider;

  /**
   * getProductUrl is also requested by the order item detail presenter factory in this package,
   * where it is the only dependency.
   */
  private final Provider<BaseUseCase> getProductUrlUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideMyOrderDetailsPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getMagentoOrderDetailV2UseCaseProvider,
      Provider<BaseUseCase> getBCMOrderDetailUseCaseProvider,
      Provider<BaseUseCase> changeQuoteStatusUseCaseProvider,
      Provider<BaseUseCase> getProductUrlUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    this.module = module;
    this.getMagentoOrderDetailV2UseCaseProvider = getMagentoOrderDetailV2UseCaseProvider;
    this.getBCMOrderDetailUseCaseProvider = getBCMOrderDetailUseCaseProvider;
    this.changeQuoteStatusUseCaseProvider = changeQuoteStatusUseCaseProvider;
    this.getProductUrlUseCaseProvider = getProductUrlUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * Calls the five providers left to right on every request. If one throws, later providers are
   * not called and no presenter is created. The module's result must be non-null or a
   * NullPointerException with the shown message is thrown.
   */
  @Override
  public MyOrderDetailsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMyOrderDetailsPresenter(getMagentoOrderDetailV2UseCaseProvider.get(), getBCMOrderDetailUseCaseProvider.get(), changeQuoteStatusUseCaseProvider.get(), getProductUrlUseCaseProvider.get(), userModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with the same parameter order, forwarded unchanged.
   */
  public static MyAccountModule_ProvideMyOrderDetailsPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getMagentoOrderDetailV2UseCaseProvider,
      Provider<BaseUseCase> getBCMOrderDetailUseCaseProvider,
      Provider<BaseUseCase> changeQuoteStatusUseCaseProvider,
      Provider<BaseUseCase> getProductUrlUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProvideMyOrderDetailsPresenterFactory(module, getMagentoOrderDetailV2UseCaseProvider, getBCMOrderDetailUseCaseProvider, changeQuoteStatusUseCaseProvider, getProductUrlUseCaseProvider, userModelDataMapperProvider);
  }

  /**
   * Skips the providers and passes the caller's objects straight to the module, with the same null
   * check.
   */
  public static MyOrderDetailsPresenter proxyProvideMyOrderDetailsPresenter(
      MyAccountModule instance,
      BaseUseCase getMagentoOrderDetailV2UseCase,
      BaseUseCase getBCMOrderDetailUseCase,
      BaseUseCase changeQuoteStatusUseCase,
      BaseUseCase getProductUrlUseCase,
      UserModelDataMapper userModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideMyOrderDetailsPresenter(getMagentoOrderDetailV2UseCase, getBCMOrderDetailUseCase, changeQuoteStatusUseCase, getProductUrlUseCase, userModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
