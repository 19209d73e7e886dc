/*
 * Builds one BusinessSettingBiz that gathers app details, app metadata, the user auth module and
 * the tracker module. The four repository streams are combined with Observable.zip, so the mapping
 * lambda runs once for each set of emissions, one from each source. Nothing is emitted if any
 * source completes without a value. Fields are copied from the app first, then from the metadata
 * and each of its optional setting groups that is present. Last come the auth module fields for
 * certain app types. No parameter is needed.
 */
package com.galririo.threesixty.domain.interactor.setting;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.TrackerModuleBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class GetBusinessSettingUseCase extends BaseUseCase {

  private final AppRepository mAppRepository;
  private final ModuleRepository mModuleRepository;

  @Inject public GetBusinessSettingUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AppRepository appRepository,
      ModuleRepository moduleRepository) {
    super(threadExecutor, postExecutionThread);
    mAppRepository = appRepository;
    mModuleRepository = moduleRepository;
  }

  @Override protected Observable buildUseCaseObservable() {

    // The tracker module is fetched by the "GA_TRACKERS" type; its value is cast to
    // TrackerModuleBiz further down, and only when Magento settings exist.
    return Observable.zip(mAppRepository.getApp(), mAppRepository.getAppMetaData(),
        mModuleRepository.getUserAuthModule(), mModuleRepository.getModuleByType("GA_TRACKERS"),
        (app, appMetaData, userAuthModule, googleAnalyticTracker) -> {
          BusinessSettingBiz businessSetting = new BusinessSettingBiz();

          // App info
          businessSetting.setAppKey(app.getAppKey());
          // Kept in a local because it also decides, at the end, whether the auth module fields
          // are written.
          int appType = app.getApplicationType();
          String apTypeCode = app.getAppTypeCode();
          businessSetting.setAppType(appType);
          businessSetting.setAppTypeCode(apTypeCode);

          // App meta data
          if (appMetaData != null) {
            // With no metadata, only the app key and app type fields are filled, and the rest keep
            // whatever a new BusinessSettingBiz starts with. The ordering flag is read once here
            // because the quote request flag below also depends on it.
            boolean enablePDPOrdering = appMetaData.isEnableProductOrdering();
            businessSetting.setCurrency(appMetaData.getCurrency());
            businessSetting.setEnabledProductOrdering(enablePDPOrdering);
            businessSetting.setEnableLoginWithFacebook(appMetaData.isEnableLoginWithFacebook());
            businessSetting.setDisableGoogleAddressSearch(appMetaData.isDisableGoogleAddressSearch());
            businessSetting.setCompletedCheckoutMode(appMetaData.getCompletedCheckoutMode());
            businessSetting.setEnableProductReview(appMetaData.isEnableProductReview());
            businessSetting.setEnableShowSKU(appMetaData.isEnableShowSKU());
            businessSetting.setShowProductBrand(appMetaData.isShowProductBrand());
            businessSetting.setShowProductWeight(appMetaData.isShowProductWeight());
            businessSetting.setShowShippingCost(appMetaData.isShowShippingCost());
            businessSetting.setPlaceApiKey(appMetaData.getPlaceApiKey());
            businessSetting.setEnableSaleTag(appMetaData.isEnableSaleTag());
            businessSetting.setEnablePriceCustomizeText(appMetaData.isEnablePriceCustomizeText());
            businessSetting.setPriceTextContent(appMetaData.getPriceTextContent());
            businessSetting.setPriceTextColor(appMetaData.getPriceTextColor());
            businessSetting.setPriceTextStyle(appMetaData.getPriceTextStyle());

            // Check show stock info or not
            boolean showStockInfo = true;
            // Stock info is shown by default and hidden only when general settings exist and turn
            // it off.
            if (appMetaData.getGeneralSettings() != null) {
              showStockInfo = appMetaData.getGeneralSettings().isShowStockInfo();
            }
            businessSetting.setShowStockInfo(showStockInfo);

            // Magento setting
            if (appMetaData.getMagentoSettings() != null) {
              // The MagentoSettingBiz taken from the metadata is changed in place by receiving the
              // tracker list, then stored on the result.
              MagentoSettingBiz magentoSettings = appMetaData.getMagentoSettings();

              TrackerModuleBiz trackerModule = (TrackerModuleBiz) googleAnalyticTracker;
              // A null tracker module gives an empty list rather than null.
              magentoSettings.setListTracker(
                  trackerModule == null ? new ArrayList<>() : trackerModule.getListTracker());
              businessSetting.setMagentoSettingBiz(magentoSettings);
            }

            if (appMetaData.getEcommSettings() != null) {
              businessSetting.setEcommSettings(appMetaData.getEcommSettings());
            }

            // These ordering fields stay unset when the ordering settings are absent. That
            // includes enabledPayment, even though it is read from the metadata itself.
            if (appMetaData.getProductOrderingSettings() != null) {
              businessSetting.setAllowGuestCheckout(appMetaData.getProductOrderingSettings()
                  .isAllowGuestCheckout());
              businessSetting.setShowPrices(appMetaData.getProductOrderingSettings().isShowPrices());
              businessSetting.setDeliveryEnabled(appMetaData.getProductOrderingSettings()
                  .isDeliveryEnabled());
              businessSetting.setPickupEnabled(appMetaData.getProductOrderingSettings()
                  .isPickupEnabled());
              businessSetting.setEnabledPayment(appMetaData.isEnablePayment());
              businessSetting.setOrderSuccessLogo(appMetaData.getProductOrderingSettings()
                  .getOrderSuccessLogo());
              // Quote request mode means ordering is enabled and prices are hidden. With ordering
              // on and showPrices false the flag is true; with showPrices true it is false
              // whatever the ordering flag says.
              businessSetting.setIsQuoteRequest(
                  enablePDPOrdering && !appMetaData.getProductOrderingSettings().isShowPrices());
            }

            if (appMetaData.getCatalogSettings() != null) {
              businessSetting.setPriceFilter(appMetaData.getCatalogSettings().getFilterPrice());
              businessSetting.setEnableDeliveryInfomationForProduct(
                  appMetaData.getCatalogSettings().getEnableDeliveryInfomationForProduct()
              );
              businessSetting.setProductInStockMessage(appMetaData.getCatalogSettings()
                  .getProductInStockMessage());
              businessSetting.setProductOutOfStockMessage(appMetaData.getCatalogSettings()
                  .getProductOutOfStockMessage());
            }

            if (appMetaData.getCheckoutSettings() != null) {
              businessSetting.setCheckoutSettings(appMetaData.getCheckoutSettings());
            }
          }

          // Auth module, only for app types 0, 1 and 3
          if (appType == 0
              || appType == 1
              || appType == 3) {
            // For app types 0, 1 and 3 the auth fields are always written; for any other value
            // they are left untouched. Any module that is not an AuthModuleBiz, including null,
            // clears the auth module and turns My Account off.
            if (userAuthModule instanceof AuthModuleBiz) {
              AuthModuleBiz authModule = (AuthModuleBiz) userAuthModule;
              businessSetting.setAuthModuleBiz(authModule);
              businessSetting.setEnabledMyAccount(authModule.isEnabled());
            } else {
              businessSetting.setAuthModuleBiz(null);
              businessSetting.setEnabledMyAccount(false);
            }
          }

          return businessSetting;
        });
  }

  /**
   * The use case needs no input, so any parameter is ignored.
   */
  @Override public void setParameter(Object parameter) {

  }
}
