/*
 * Assembles a MagentoOrderListPresenter from seven dependencies: five BaseUseCase providers and
 * two model mappers. The constructor and create only store the providers. get resolves all seven
 * on each call and passes them positionally to MyAccountModule.provideMagentoOrderListPresenter.
 * The static proxy method does the same with instances supplied by the caller. Both reject a null
 * module result with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderListPresenter;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideMagentoOrderListPresenterFactory implements Factory<MagentoOrderListPresenter> {
  private final MyAccountModule module;

  /**
   * The five BaseUseCase providers share one type, so only their position tells them apart. The
   * constructor, create, get and the proxy method must all keep the order getMagentoOrderList,
   * isQuoteOptionModeOn, getQuoteOrder, getMagentoOrderListV2, getBCMOrderList.
   */
  private final Provider<BaseUseCase> getMagentoOrderListUseCaseProvider;

  private final Provider<BaseUseCase> isQuoteOptionModeOnUseCaseProvider;

  private final Provider<BaseUseCase> getQuoteOrderUseCaseProvider;

  private final Provider<BaseUseCase> getMagentoOrderListV2UseCaseProvider;

  private final Provider<BaseUseCase> getBCMOrderListUseCaseProvider;

  /**
   * The two mapper providers come after the five use cases in every signature here; their distinct
   * types mean a mix-up with a use case would not compile.
   */
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  /**
   * Stores each provider unresolved; nothing is fetched until get runs.
   */
  public MyAccountModule_ProvideMagentoOrderListPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> getMagentoOrderListUseCaseProvider,
      Provider<BaseUseCase> isQuoteOptionModeOnUseCaseProvider,
      Provider<BaseUseCase> getQuoteOrderUseCaseProvider,
      Provider<BaseUseCase> getMagentoOrderListV2UseCaseProvider,
      Provider<BaseUseCase> getBCMOrderListUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider) {
    this.module = module;
    this.getMagentoOrderListUseCaseProvider = getMagentoOrderListUseCaseProvider;
    this.isQuoteOptionModeOnUseCaseProvider = isQuoteOptionModeOnUseCaseProvider;
    this.getQuoteOrderUseCaseProvider = getQuoteOrderUseCaseProvider;
    this.getMagentoOrderListV2UseCaseProvider = getMagentoOrderListV2UseCaseProvider;
    this.getBCMOrderListUseCaseProvider = getBCMOrderListUseCaseProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.generalSettingModelDataMapperProvider = generalSettingModelDataMapperProvider;
  }

  /**
   * Evaluates the seven providers in argument order, left to right; if one throws, the later ones
   * are not called and no presenter is built. Example: swapping the second and third arguments
   * would still compile, since both are BaseUseCase, but the module would then receive the
   * getQuoteOrder use case in the position where it expects isQuoteOptionModeOn.
   */
  @Override
  public MagentoOrderListPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMagentoOrderListPresenter(getMagentoOrderListUseCaseProvider.get(), isQuoteOptionModeOnUseCaseProvider.get(), getQuoteOrderUseCaseProvider.get(), getMagentoOrderListV2UseCaseProvider.get(), getBCMOrderListUseCaseProvider.get(), userModelDataMapperProvider.get(), generalSettingModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that forwards its parameters positionally, so its
   * parameter order has to match the constructor's exactly.
   */
  public static MyAccountModule_ProvideMagentoOrderListPresenterFactory create(
      MyAccountModule module,
      Provider<BaseUseCase> getMagentoOrderListUseCaseProvider,
      Provider<BaseUseCase> isQuoteOptionModeOnUseCaseProvider,
      Provider<BaseUseCase> getQuoteOrderUseCaseProvider,
      Provider<BaseUseCase> getMagentoOrderListV2UseCaseProvider,
      Provider<BaseUseCase> getBCMOrderListUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider) {
    return new MyAccountModule_ProvideMagentoOrderListPresenterFactory(module, getMagentoOrderListUseCaseProvider, isQuoteOptionModeOnUseCaseProvider, getQuoteOrderUseCaseProvider, getMagentoOrderListV2UseCaseProvider, getBCMOrderListUseCaseProvider, userModelDataMapperProvider, generalSettingModelDataMapperProvider);
  }

  /**
   * Calls the module with instances the caller already holds, with the same null check as get; the
   * same positional rule for the five use cases applies here.
   */
  public static MagentoOrderListPresenter proxyProvideMagentoOrderListPresenter(
      MyAccountModule instance,
      BaseUseCase getMagentoOrderListUseCase,
      BaseUseCase isQuoteOptionModeOnUseCase,
      BaseUseCase getQuoteOrderUseCase,
      BaseUseCase getMagentoOrderListV2UseCase,
      BaseUseCase getBCMOrderListUseCase,
      UserModelDataMapper userModelDataMapper,
      GeneralSettingModelDataMapper generalSettingModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideMagentoOrderListPresenter(getMagentoOrderListUseCase, isQuoteOptionModeOnUseCase, getQuoteOrderUseCase, getMagentoOrderListV2UseCase, getBCMOrderListUseCase, userModelDataMapper, generalSettingModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
