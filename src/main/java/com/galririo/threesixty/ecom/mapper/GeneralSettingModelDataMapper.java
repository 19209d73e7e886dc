/*
 * Converts domain-layer business-setting objects into the presentation models of the ecom module,
 * one field at a time. The main transform(BusinessSettingBiz) copies the flat settings first. It
 * then builds the nested Magento, ecomm, price-filter and checkout models, each only when its
 * source part is non-null. The auth module goes to the injected ModuleModelDataMapper, while
 * social-login lists and terms go to private helpers here. The standalone Magento transform reuses
 * the same social-login list helper.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.CheckoutSettingsBiz;
import com.galririo.threesixty.domain.model.TermsAndConditionBiz;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.metadata.SocialLoginSettingBiz;
import com.galririo.threesixty.ecom.model.PriceFilterModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.CheckoutSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.module.SocialLoginSettingModel;
import com.galririo.threesixty.ecom.model.module.TermsAndConditionModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GeneralSettingModelDataMapper {

    /**
     * Set by field injection after construction and read only when an entity carries an auth
     * module, so it must be in place before transform is called with such an entity.
     */
    @Inject
    ModuleModelDataMapper moduleModelDataMapper;

    /**
     * An empty constructor marked for injection lets the dependency graph create this mapper; the
     * field above is filled in separately.
     */
    @Inject
    public GeneralSettingModelDataMapper() {
    }

    /**
     * Returns null for a null entity, otherwise a new model. Scalar settings are copied one to
     * one. Each nested section is built only when its source is present, so an absent section
     * leaves that model property at its BusinessSettingModel default. Show-price is the exception:
     * it is set on every path.
     */
    public BusinessSettingModel transform(BusinessSettingBiz entity) {
        BusinessSettingModel model = null;
        if (entity != null) {
            model = new BusinessSettingModel();
            model.setAppKey(entity.getAppKey());
            model.setAppType(entity.getAppType());
            model.setAppTypeCode(entity.getAppTypeCode());
            model.setMyAccountEnabled(entity.isEnabledMyAccount());
            model.setProductOrderingEnabled(entity.isEnabledProductOrdering());
            model.setCurrency(entity.getCurrency());

            model.setEnableLoginWithFacebook(entity.isEnableLoginWithFacebook());
            model.setDisableGoogleAddressSearch(entity.isDisableGoogleAddressSearch());
            model.setCompletedCheckoutMode(entity.getCompletedCheckoutMode());
            model.setAllowGuestCheckout(entity.isAllowGuestCheckout());
            model.setShowStockInfo(entity.isShowStockInfo());
            model.setEnableProductReview(entity.isEnableProductReview());

            model.setEnableShowSKU(entity.isEnableShowSKU());
            model.setShowProductBrand(entity.isShowProductBrand());
            model.setShowProductWeight(entity.isShowProductWeight());
            model.setShowShippingCost(entity.isShowShippingCost());

            model.setPlaceApiKey(entity.getPlaceApiKey());
            model.setEnableSaleTag(entity.isEnableSaleTag());
            model.setIsQuoteRequest(entity.isQuoteRequest());

            model.setEnablePriceCustomizeText(entity.isEnablePriceCustomizeText());
            model.setPriceTextContent(entity.getPriceTextContent());
            model.setPriceTextColor(entity.getPriceTextColor());
            model.setPriceTextStyle(entity.getPriceTextStyle());

            // The injected mapper is reached only when there is an auth module to map; otherwise
            // the model's auth property is left unset.
            if (entity.getAuthModuleBiz() != null) {
                model.setAuthModuleModel(moduleModelDataMapper.transformAuthModule(entity.getAuthModuleBiz()));
            }

            model.setOrderSuccessLogo(entity.getOrderSuccessLogo());

            // The Magento section is copied inline here, not through transform(MagentoSettingBiz),
            // and this path also copies the list tracker.
            if (entity.getMagentoSettingBiz() != null) {

                MagentoSettingBiz magentoSettingBiz = entity.getMagentoSettingBiz();
                MagentoSettingModel magentoModel = new MagentoSettingModel();
                magentoModel.setUsingBuitInPaymentMethods(magentoSettingBiz.isUsingBuitInPaymentMethods());
                magentoModel.setUsingMagentoPaymentMethods(magentoSettingBiz.isUsingMagentoPaymentMethods());
                magentoModel.setSupportAutoLogin(magentoSettingBiz.isSupportAutoLogin());
                magentoModel.setApiKey(magentoSettingBiz.getApiKey());
                magentoModel.setBaseUrl(magentoSettingBiz.getBaseUrl());
                magentoModel.setCheckoutType(magentoSettingBiz.getCheckoutType());
                magentoModel.setUsername(magentoSettingBiz.getUsername());
                magentoModel.setEnableOnlineWishlist(magentoSettingBiz.isEnableOnlineWishlist());
                magentoModel.setEnableProductApiV2(magentoSettingBiz.isEnableProductApiV2());
                magentoModel.setListTracker(magentoSettingBiz.getListTracker());
                magentoModel.setSupportSocialLogin(magentoSettingBiz.isSupportSocialLogin());
                // The helper yields null rather than an empty list when the source list is null or
                // empty.
                magentoModel.setSocialLoginSettings(
                        transformSocialLoginSettingsBiz(magentoSettingBiz.getSocialLoginSettings()));
                // Show-price is the inverse of the Magento hide flag: hideProductPrice true gives
                // showPrice false, and false gives true.
                model.setShowPrice(!magentoSettingBiz.isHideProductPrice());
                model.setMagentoSetting(magentoModel);
            } else {
                // With no Magento section there is no hide flag to honour, so prices are shown by
                // default.
                model.setShowPrice(true);
            }

            if (entity.getEcommSettings() != null) {
                EcommSettingsBiz ecommSettingsBiz = entity.getEcommSettings();
                EcommSettingsModel ecommModel = new EcommSettingsModel();
                ecommModel.setBaseUrl(ecommSettingsBiz.getBaseUrl());
                ecommModel.setSupportApis(ecommSettingsBiz.getSupportApis());
                ecommModel.setEnableCrossSell(ecommSettingsBiz.isEnableCrossSell());
                ecommModel.setUseCheckoutExt(ecommSettingsBiz.isUseCheckoutExt());
                ecommModel.setEnableAddToCartFromList(ecommSettingsBiz.isEnableAddToCartFromList());
                ecommModel.setEnableScanProductToOrder(ecommSettingsBiz.isEnableScanProductToOrder());
                model.setEcommSettings(ecommModel);
            }

            // Only min and max are carried into a fresh filter model; no ordering between them is
            // imposed here.
            if (entity.getPriceFilter() != null) {
                PriceFilterModel priceFilterModel = new PriceFilterModel();
                priceFilterModel.setMaxPrice(entity.getPriceFilter().getMaxPrice());
                priceFilterModel.setMinPrice(entity.getPriceFilter().getMinPrice());
                model.setPriceFilter(priceFilterModel);
            }

            CheckoutSettingsBiz checkoutSettingsBiz = entity.getCheckoutSettings();
            if (checkoutSettingsBiz != null) {
                CheckoutSettingModel checkoutSettingModel = new CheckoutSettingModel();
                checkoutSettingModel.setCheckoutType(checkoutSettingsBiz.getCheckoutType());
                // The helper returns an empty terms model, never null, when the checkout settings
                // have no terms, so every checkout model built here carries a terms object.
                checkoutSettingModel.setTermsAndConditions(
                        transformTermsAndConditionModel(checkoutSettingsBiz.getTermsAndConditions()));
                checkoutSettingModel.setEnableOrderComment(checkoutSettingsBiz.isEnableOrderComment());
                checkoutSettingModel.setCompanyLogo(checkoutSettingsBiz.getCompanyLogo());
                model.setCheckoutSettingModel(checkoutSettingModel);
            }

            // These three fields are copied for every non-null entity, whichever nested sections
            // exist.
            model.setEnableDeliveryInfomationForProduct(entity.getEnableDeliveryInfomationForProduct());
            model.setProductInStockMessage(entity.getProductInStockMessage());
            model.setProductOutOfStockMessage(entity.getProductOutOfStockMessage());
        }

        return model;
    }

    /**
     * Never returns null: a null input yields a default-constructed model, so callers need not
     * null-check the terms.
     */
    private TermsAndConditionModel transformTermsAndConditionModel(TermsAndConditionBiz biz) {
        TermsAndConditionModel model = new TermsAndConditionModel();
        if (biz == null) {
            return model;
        }
        model.setEnabled(biz.isEnabled());
        model.setLinkContent(biz.getLinkContent());
        model.setTextContent(biz.getTextContent());
        model.setType(biz.getType());

        return model;
    }

    /**
     * Unlike the business transform, a null entity gives an empty MagentoSettingModel instead of
     * null. Social logins go through the same list helper, so an empty list still becomes null.
     */
    public MagentoSettingModel transform(MagentoSettingBiz entity) {
        MagentoSettingModel model = new MagentoSettingModel();
        if (entity != null) {
            model.setUsername(entity.getUsername());
            model.setBaseUrl(entity.getBaseUrl());
            model.setApiKey(entity.getApiKey());
            model.setCheckoutType(entity.getCheckoutType());
            model.setSupportAutoLogin(entity.isSupportAutoLogin());
            model.setUsingBuitInPaymentMethods(entity.isUsingBuitInPaymentMethods());
            model.setUsingMagentoPaymentMethods(entity.isUsingMagentoPaymentMethods());
            model.setEnableOnlineWishlist(entity.isEnableOnlineWishlist());
            model.setEnableProductApiV2(entity.isEnableProductApiV2());
            model.setSupportSocialLogin(entity.isSupportSocialLogin());
            model.setSocialLoginSettings(transformSocialLoginSettingsBiz(entity.getSocialLoginSettings()));
        }
        return model;
    }

    /**
     * Domain-direction counterpart of the transform below; a null model maps to null.
     */
    private SocialLoginSettingBiz transform(SocialLoginSettingModel model) {
        if (model == null) {
            return null;
        }
        SocialLoginSettingBiz biz = new SocialLoginSettingBiz();
        biz.setUrl(model.getUrl());
        biz.setActive(model.isActive());
        biz.setKey(model.getKey());
        biz.setName(model.getName());
        biz.setPosition(model.getPosition());
        return biz;
    }

    /**
     * Copies the five shared fields plus additional settings into a new model. Null maps to null,
     * so a null element in a source list stays null at the same index.
     */
    private SocialLoginSettingModel transform(SocialLoginSettingBiz biz) {
        if (biz == null) {
            return null;
        }
        SocialLoginSettingModel model = new SocialLoginSettingModel();
        model.setUrl(biz.getUrl());
        model.setActive(biz.isActive());
        model.setKey(biz.getKey());
        model.setName(biz.getName());
        model.setPosition(biz.getPosition());
        model.setAdditionalSettings(biz.getAdditionalSettings());
        return model;
    }

    /**
     * Null and empty input both give null. Otherwise each element is converted in order, so three
     * models give three domain objects, and any null element is kept as null.
     */
    private List<SocialLoginSettingBiz> transformSocialLoginSettingsModel(List<SocialLoginSettingModel> socialLoginSettings) {
        if (socialLoginSettings == null || socialLoginSettings.isEmpty()) {
            return null;
        }

        List<SocialLoginSettingBiz> localResultList = new ArrayList();

        for (SocialLoginSettingModel model : socialLoginSettings) {
            SocialLoginSettingBiz biz = transform(model);
            localResultList.add(biz);
        }

        return localResultList;
    }

    /**
     * An empty list gives null, so callers cannot tell "no social logins" from "none configured".
     * Otherwise two Biz entries, for example, give two models in the same order.
     */
    private List<SocialLoginSettingModel> transformSocialLoginSettingsBiz(List<SocialLoginSettingBiz> socialLoginSettings) {
        if (socialLoginSettings == null || socialLoginSettings.isEmpty()) {
            return null;
        }

        List<SocialLoginSettingModel> localResultList = new ArrayList();

        for (SocialLoginSettingBiz biz : socialLoginSettings) {
            SocialLoginSettingModel model = transform(biz);
            localResultList.add(model);
        }

        return localResultList;
    }
}
