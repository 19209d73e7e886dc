/*
 * Converts between data-layer entities, network request and response objects, and domain models
 * for app identity, device registration, app metadata, payments, languages and account manager
 * info. Most conversions are overloads of transform, and Java picks the overload from the
 * argument's static type. The metadata conversion is the largest: it fans out into private helpers
 * for theme colours, pickup addresses, payment providers, social login and terms. The only shared
 * state is the injected cart mapper, used when building merchant signature requests. Null handling
 * differs per method: some return null, some return an empty object or list, and some read their
 * input without a check.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.data.entity.SocialLoginSettingData;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppGeneralSettingData;
import com.galririo.threesixty.data.entity.app.AppLanguageData;
import com.galririo.threesixty.data.entity.app.AppMetaDataData;
import com.galririo.threesixty.data.entity.app.BarberBookingSettingData;
import com.galririo.threesixty.data.entity.app.CheckoutSettings;
import com.galririo.threesixty.data.entity.app.CustomerSettings;
import com.galririo.threesixty.data.entity.app.EcommSettingsData;
import com.galririo.threesixty.data.entity.app.MagentoSettingData;
import com.galririo.threesixty.data.entity.app.ProductOrderingSettingData;
import com.galririo.threesixty.data.entity.app.TermsAndConditionData;
import com.galririo.threesixty.data.entity.app.ThemeData;
import com.galririo.threesixty.data.entity.barber.ErrorData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.payment.AdyenSettingsData;
import com.galririo.threesixty.data.entity.payment.BrainTreePaymentRequestData;
import com.galririo.threesixty.data.entity.payment.BrainTreeSettingData;
import com.galririo.threesixty.data.entity.payment.CreditCardGatewaySettingData;
import com.galririo.threesixty.data.entity.payment.GetBrainTreeTokenRequestData;
import com.galririo.threesixty.data.entity.payment.IcepaySettingData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabSettingData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersRequestData;
import com.galririo.threesixty.data.entity.payment.PayPalSettingData;
import com.galririo.threesixty.data.entity.payment.PaymentSettingData;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;
import com.galririo.threesixty.data.entity.server.RegisterAppRequestData;
import com.galririo.threesixty.data.entity.user.bcm.BcmFieldData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;
import com.galririo.threesixty.data.net.entity.NetError;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.request.RequestRegisterServer;
import com.galririo.threesixty.data.net.response.ResponseAccountManagerInfo;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppLanguageBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.CatalogSettingBiz;
import com.galririo.threesixty.domain.model.CheckoutSettingsBiz;
import com.galririo.threesixty.domain.model.CustomerSettingsBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.FilterPriceBiz;
import com.galririo.threesixty.domain.model.RegisterServerDeviceInfoBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.TermsAndConditionBiz;
import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.model.metadata.BarberBookingSettingBiz;
import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.metadata.SocialLoginSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ThemeColorBiz;
import com.galririo.threesixty.domain.model.module.server.AppModuleBiz;
import com.galririo.threesixty.domain.model.module.server.DataItemBiz;
import com.galririo.threesixty.domain.model.payment.AdyenSettingBiz;
import com.galririo.threesixty.domain.model.payment.BrainTreeSettingBiz;
import com.galririo.threesixty.domain.model.payment.CreditCardGatewaySettingBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.payment.IcepaySettingBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureRequestBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabSettingBiz;
import com.galririo.threesixty.domain.model.payment.PayPalSettingBiz;
import com.galririo.threesixty.domain.model.payment.PaymentSettingBiz;
import com.galririo.threesixty.domain.model.user.AccountManagerInfoBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BcmFieldBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Apart from the injected mapper the class keeps no state, so the one injected instance can serve
 * every caller without coordination.
 */
@Singleton
public class AppEntityDataMapper {

    /**
     * Supplied through the constructor and read only by the merchant signature request transform,
     * which hands it the order to convert.
     */
    private final CartEntityDataMapper checkoutEntityDataMapper;

    @Inject
    public AppEntityDataMapper(CartEntityDataMapper checkoutEntityDataMapper) {
        this.checkoutEntityDataMapper = checkoutEntityDataMapper;
    }


    /**
     * Copies the six identity fields into a new entity. A null model gives null rather than an
     * empty entity, so callers must check the result before using it.
     */
    public AppEntityData transform(AppBiz appBiz) {
        AppEntityData appEntityData = null;
        if (appBiz != null) {

            appEntityData = new AppEntityData();
            appEntityData.setAppIcon(appBiz.getAppIcon());
            appEntityData.setAppKey(appBiz.getAppKey());
            appEntityData.setAppName(appBiz.getAppName());
            appEntityData.setDeviceKey(appBiz.getDeviceKey());
            appEntityData.setApplicationType(appBiz.getApplicationType());
            appEntityData.setAppTypeCode(appBiz.getAppTypeCode());

        }

        return appEntityData;
    }

    /**
     * Field-for-field reverse of the model-to-entity copy, with the same rule that null in gives
     * null out.
     */
    public AppBiz transform(AppEntityData appEntityData) {
        AppBiz appBiz = null;
        if (appEntityData != null) {

            appBiz = new AppBiz();
            appBiz.setAppIcon(appEntityData.getAppIcon());
            appBiz.setAppKey(appEntityData.getAppKey());
            appBiz.setAppName(appEntityData.getAppName());
            appBiz.setDeviceKey(appEntityData.getDeviceKey());
            appBiz.setApplicationType(appEntityData.getApplicationType());
            appBiz.setAppTypeCode(appEntityData.getAppTypeCode());

        }

        return appBiz;
    }

    /**
     * Returns null rather than an empty list when the collection is null or empty. Null elements
     * are dropped because the single-item transform returns null for them: [a, null, b] yields a
     * list of two models.
     */
    public List<AppBiz> transform(Collection<AppEntityData> appEntityDatas) {
        List<AppBiz> appBizList = null;
        if (appEntityDatas != null && !appEntityDatas.isEmpty()) {
            appBizList = new ArrayList<>();
            AppBiz appBiz;
            for (AppEntityData appEntityData : appEntityDatas) {
                appBiz = transform(appEntityData);
                if (appBiz != null) {
                    appBizList.add(appBiz);
                }
            }
        }
        return appBizList;
    }

    /**
     * Null in gives null out. The id comes from get_id, and the module metadata goes through
     * whichever transform overload matches that getter's static type.
     */
    public AppModuleBiz transform(ModuleDataServerData moduleDataServerData) {
        if (moduleDataServerData == null) {
            return null;
        }

        AppModuleBiz bizs = new AppModuleBiz();
        bizs.setEnabled(moduleDataServerData.isEnabled());
        bizs.setId(moduleDataServerData.get_id());
        bizs.setModuleMetaData(transform(moduleDataServerData.getModuleMetaData()));
        bizs.setModuleType(moduleDataServerData.getModuleType());
        return bizs;
    }

    /**
     * Neither argument is null-checked: appBiz is read directly, and deviceInfo goes to the
     * fingerprint transform, which also reads it directly. Unlike transform2, this request does
     * not carry appTypeCode.
     */
    public RegisterAppRequestData transform(AppBiz appBiz, DeviceInfoBiz deviceInfo) {
        RegisterAppRequestData registerAppRequestData = new RegisterAppRequestData();
        registerAppRequestData.setAppKey(appBiz.getAppKey());
        registerAppRequestData.setDeviceKey(appBiz.getDeviceKey());
        registerAppRequestData.setDevicefingerprint(transform(deviceInfo));
        return registerAppRequestData;
    }

    /**
     * Takes the same parameter types as the register-app transform above, and Java cannot overload
     * on return type alone, hence the separate name. It builds the network request type and also
     * copies appTypeCode.
     */
    public RequestRegisterApp transform2(AppBiz appBiz, DeviceInfoBiz deviceInfo) {
        RequestRegisterApp request = new RequestRegisterApp();
        request.setAppKey(appBiz.getAppKey());
        request.setDeviceKey(appBiz.getDeviceKey());
        request.setDevicefingerprint(transform(deviceInfo));
        request.setAppTypeCode(appBiz.getAppTypeCode());
        return request;
    }

    /**
     * No null check, so a null device info throws NullPointerException. It copies the same five
     * fields that the reverse conversion below reads back.
     */
    public DeviceFingerprintData transform(DeviceInfoBiz deviceInfoBiz) {
        DeviceFingerprintData deviceFingerprintData = new DeviceFingerprintData();
        deviceFingerprintData.setManufacturer(deviceInfoBiz.getManufacturer());
        deviceFingerprintData.setVersion(deviceInfoBiz.getVersion());
        deviceFingerprintData.setFingerprint(deviceInfoBiz.getFingerprint());
        deviceFingerprintData.setOs(deviceInfoBiz.getOs());
        deviceFingerprintData.setModel(deviceInfoBiz.getModel());
        return deviceFingerprintData;
    }

    /**
     * Mirror of the device info conversion, with the same five fields and the same absence of a
     * null check.
     */
    public DeviceInfoBiz transform(DeviceFingerprintData deviceFingerprintData) {
        DeviceInfoBiz deviceInfoBiz = new DeviceInfoBiz();
        deviceInfoBiz.setOs(deviceFingerprintData.getOs());
        deviceInfoBiz.setVersion(deviceFingerprintData.getVersion());
        deviceInfoBiz.setFingerprint(deviceFingerprintData.getFingerprint());
        deviceInfoBiz.setManufacturer(deviceFingerprintData.getManufacturer());
        deviceInfoBiz.setModel(deviceFingerprintData.getModel());
        return deviceInfoBiz;
    }

    /**
     * Unlike most single-object transforms here, a null source gives an empty model rather than
     * null, so callers always get an object. Each nested settings group below is set only when its
     * source group is present. Otherwise it stays at whatever the model holds by default.
     */
    public AppMetaDataBiz transform(AppMetaDataData appMetaDataData) {
        AppMetaDataBiz appMetaDataBiz = new AppMetaDataBiz();
        if (appMetaDataData == null) {
            return appMetaDataBiz;
        }
        appMetaDataBiz.setCurrency(appMetaDataData.getCurrency());
        appMetaDataBiz.setEnableProductOrdering(appMetaDataData.isEnableProductOrdering());
        appMetaDataBiz.setWishlistEnabled(appMetaDataData.isEnableProductOrdering());
        appMetaDataBiz.setEnablePayment(appMetaDataData.isEnablePayments());
        appMetaDataBiz.setEnableLoginWithFacebook(appMetaDataData.isEnableLoginWithFacebook());
        appMetaDataBiz.setDisableGoogleAddressSearch(appMetaDataData.isDisableGoogleAddressSearch());
        appMetaDataBiz.setCompletedCheckoutMode(appMetaDataData.getCompletedCheckoutMode());
        appMetaDataBiz.setEnableProductReview(appMetaDataData.getEnableProductReview());
        appMetaDataBiz.setEnableShowSKU(appMetaDataData.isEnableShowSKU());
        appMetaDataBiz.setShowProductBrand(appMetaDataData.isShowProductBrand());
        appMetaDataBiz.setShowProductWeight(appMetaDataData.isShowProductWeight());
        appMetaDataBiz.setShowShippingCost(appMetaDataData.isShowShippingCost());
        appMetaDataBiz.setPlaceApiKey(appMetaDataData.getPlaceApiKey());
        appMetaDataBiz.setEnableSaleTag(appMetaDataData.isEnableSaleTag());
        appMetaDataBiz.setEnablePriceCustomizeText(appMetaDataData.isEnablePriceCustomizeText());
        appMetaDataBiz.setPriceTextContent(appMetaDataData.getPriceTextContent());
        appMetaDataBiz.setPriceTextColor(appMetaDataData.getPriceTextColor());
        appMetaDataBiz.setPriceTextStyle(appMetaDataData.getPriceTextStyle());

        // The theme helper reads its argument without a null check, so this guard is what stops a
        // response without a theme from throwing.
        if (appMetaDataData.getTheme() != null) {
            appMetaDataBiz.setAppTheme(transform(appMetaDataData.getTheme()));
        }
        // General settings are copied field by field into a new model, including country lists,
        // timezone, stock-info visibility and language code.
        if (appMetaDataData.getAppGeneralSettingData() != null) {
            AppGeneralSettingData generalSet = appMetaDataData.getAppGeneralSettingData();
            GeneralSettingBiz setting = new GeneralSettingBiz();
            Logger.logE(getClass(),generalSet.isShowStockInfo() );
            setting.setAllowedCountries(generalSet.getAllowedCountries());
            setting.setDefaultCountry(generalSet.getDefaultCountry());
            setting.setPostcodeOptionalCountries(generalSet.getPostcodeOptionalCountries());
            setting.setShowNotRequiredRegion(generalSet.isShowNotRequiredRegion());
            setting.setTimezone(generalSet.getTimezone());
            setting.setRegionRequiredCountries(generalSet.getRegionRequiredCountries());
            setting.setShowStockInfo(generalSet.isShowStockInfo());
            setting.setLanguageCode(generalSet.getLanguageCode());
            appMetaDataBiz.setGeneralSettings(setting);
        }

        // Only the salon id is carried over from the booking settings.
        if (appMetaDataData.getBarberBookingSettings() != null) {
            BarberBookingSettingBiz barberBookingSettingBiz = new BarberBookingSettingBiz();
            BarberBookingSettingData barberBookingSettings = appMetaDataData.getBarberBookingSettings();
            barberBookingSettingBiz.setSalonId(barberBookingSettings.getSalonId());
            appMetaDataBiz.setBarberBookingSettings(barberBookingSettingBiz);
        }

        // Product ordering settings keep delivery and pickup flags, time requirements, shipping
        // fee, price visibility and success message and logo.
        if (appMetaDataData.getProductOrderingSettings() != null) {
            ProductOrderingSettingData productOrderingSet = appMetaDataData.getProductOrderingSettings();
            ProductOrderingSettingBiz productOrderingSetBiz = new ProductOrderingSettingBiz();
            productOrderingSetBiz.setAllowGuestCheckout(productOrderingSet.isAllowGuestCheckout());
            productOrderingSetBiz.setDeliveryEnabled(productOrderingSet.isDeliveryEnabled());
            productOrderingSetBiz.setDeliveryTimeRequired(productOrderingSet.getDeliveryTimeRequired());
            productOrderingSetBiz.setOrderSuccessMessage(productOrderingSet.getOrderSuccessMessage());
            // transforms returns an empty list for a null source, so pickup addresses are never
            // null once product ordering settings exist.
            productOrderingSetBiz.setPickupAddresses(transforms(productOrderingSet.getPickupAddresses()));
            productOrderingSetBiz.setPickupEnabled(productOrderingSet.isPickupEnabled());
            productOrderingSetBiz.setPickupTimeRequired(productOrderingSet.getPickupTimeRequired());
            productOrderingSetBiz.setShippingFee(productOrderingSet.getShippingFee());
            productOrderingSetBiz.setShowPrices(productOrderingSet.isShowPrices());
            productOrderingSetBiz.setOrderSuccessLogo(productOrderingSet.getOrderSuccessLogo());
            appMetaDataBiz.setProductOrderingSettings(productOrderingSetBiz);
        }

        // Each provider helper returns an empty settings object when its data is null, so every
        // provider settings field on the payment model is non-null even for providers the source
        // omitted. The enabled flags are copied separately and do not depend on those settings
        // being present.
        if (appMetaDataData.getPaymentSettings() != null) {
            PaymentSettingData paymentSet = appMetaDataData.getPaymentSettings();
            PaymentSettingBiz setBiz = new PaymentSettingBiz();
            setBiz.setAdyenEnabled(paymentSet.isAdyenEnabled());
            setBiz.setAdyenSettings(transform(paymentSet.getAdyenSettings()));
            setBiz.setAsiaPayEnabled(paymentSet.isAsiaPayEnabled());
            setBiz.setBraintreeEnabled(paymentSet.isBraintreeEnabled());
            setBiz.setBrainTreeSettings(transform(paymentSet.getBrainTreeSettings()));
            setBiz.setCreditCardEnabled(paymentSet.isCreditCardEnabled());
            setBiz.setCreditCardGatewaySettings(transform(paymentSet.getCreditCardGatewaySettingData()));
            setBiz.setIcePayEnabled(paymentSet.isIcePayEnabled());
            setBiz.setIcepaySettings(transform(paymentSet.getIcepaySettings()));
            setBiz.setNabEnabled(paymentSet.isNabEnabled());
            setBiz.setNabSettings(transform(paymentSet.getNabSettings()));
            setBiz.setPayPalEnabled(paymentSet.isPayPalEnabled());
            setBiz.setPayPalSettings(transform(paymentSet.getPayPalSettings()));
            setBiz.setIsMultiplePaymentSupported(paymentSet.isMultiplePaymentSupported());
            setBiz.setYuuPayEnabled(paymentSet.isYuuPayEnabled());
            appMetaDataBiz.setPaymentSettings(setBiz);
        }

        // Magento settings include credentials, checkout type, payment method choices, wishlist
        // and API flags, and the nested social login list.
        if (appMetaDataData.getMagentoSettings() != null) {
            MagentoSettingBiz magentoSetBiz = new MagentoSettingBiz();
            MagentoSettingData magentoSetting = appMetaDataData.getMagentoSettings();
            magentoSetBiz.setCheckoutType(magentoSetting.getCheckoutType());
            magentoSetBiz.setApiKey(magentoSetting.getApiKey());
            magentoSetBiz.setBaseUrl(magentoSetting.getBaseUrl());
            magentoSetBiz.setUsername(magentoSetting.getUsername());
            magentoSetBiz.setSupportAutoLogin(magentoSetting.isSupportAutoLogin());
            magentoSetBiz.setUsingBuitInPaymentMethods(magentoSetting.isUsingBuitInPaymentMethods());
            magentoSetBiz.setUsingMagentoPaymentMethods(magentoSetting.isUsingMagentoPaymentMethods());
            magentoSetBiz.setEnableOnlineWishlist(magentoSetting.isEnableOnlineWishlist());
            magentoSetBiz.setEnableProductApiV2(magentoSetting.isEnableProductApiV2());
            magentoSetBiz.setSupportSocialLogin(magentoSetting.isSupportSocialLogin());
            // This is null when the source list is missing or empty. Null entries in a non-empty
            // list stay as null entries.
            magentoSetBiz.setSocialLoginSettings(transformSocialLoginSettings(magentoSetting.getSocialLoginSettings()));
            magentoSetBiz.setHideProductPrice(magentoSetting.isHideProductPrice());
            appMetaDataBiz.setMagentoSettings(magentoSetBiz);
        }

        // Ecommerce settings copy base URL, supported APIs and feature flags as given.
        if (appMetaDataData.getEcommSettings() != null) {
            EcommSettingsBiz ecommSettingsBiz = new EcommSettingsBiz();
            EcommSettingsData ecommSetting = appMetaDataData.getEcommSettings();
            ecommSettingsBiz.setBaseUrl(ecommSetting.getBaseUrl());
            ecommSettingsBiz.setSupportApis(ecommSetting.getSupportApis());
            ecommSettingsBiz.setEnableCrossSell(ecommSetting.isEnableCrossSell());
            ecommSettingsBiz.setUseCheckoutExt(ecommSetting.isUseCheckoutExt());
            ecommSettingsBiz.setEnableAddToCartFromList(ecommSetting.isEnableAddToCartFromList());
            ecommSettingsBiz.setEnableScanProductToOrder(ecommSetting.isEnableScanProductToOrder());
            appMetaDataBiz.setEcommSettings(ecommSettingsBiz);
        }

        // The catalog settings getter is called again for each field rather than held in a local,
        // so it must return the same object each time for the copy to be consistent.
        if (appMetaDataData.getCatalogSettings() != null) {
            CatalogSettingBiz catalogSettingBiz = new CatalogSettingBiz();
            catalogSettingBiz.setEnableColorSwatches(appMetaDataData.getCatalogSettings().getEnableColorSwatches());

            // Filter price is set only when present. Without it the catalog model keeps its
            // default, so readers must expect no price range.
            if (appMetaDataData.getCatalogSettings().getFilterPrice() != null) {
                FilterPriceBiz filterPriceBiz = new FilterPriceBiz();
                filterPriceBiz.setMaxPrice(appMetaDataData.getCatalogSettings().getFilterPrice().getMaxPrice());
                filterPriceBiz.setMinPrice(appMetaDataData.getCatalogSettings().getFilterPrice().getMinPrice());
                catalogSettingBiz.setFilterPrice(filterPriceBiz);
            }

            catalogSettingBiz.setEnableDeliveryInfomationForProduct(appMetaDataData.getCatalogSettings().getEnableDeliveryInfomationForProduct());
            catalogSettingBiz.setProductInStockMessage(appMetaDataData.getCatalogSettings().getProductInStockMessage());
            catalogSettingBiz.setProductOutOfStockMessage(appMetaDataData.getCatalogSettings().getProductOutOfStockMessage());

            appMetaDataBiz.setCatalogSettings(catalogSettingBiz);
        }

        // Customer settings hold only the checkout address fields.
        CustomerSettings customerSettings = appMetaDataData.getCustomerSettings();
        if (customerSettings != null) {
            CustomerSettingsBiz customerSettingsBiz = new CustomerSettingsBiz();
            // transformFields gives null rather than an empty list when there are no fields, so
            // this property can be null even when customer settings exist.
            customerSettingsBiz.setCheckoutAddressFields(transformFields(customerSettings.getCheckoutAddressFields()));
            appMetaDataBiz.setCustomerSettings(customerSettingsBiz);
        }

        CheckoutSettings checkoutSettings = appMetaDataData.getCheckoutSettings();
        if (checkoutSettings != null) {
            CheckoutSettingsBiz checkoutSettingsBiz = new CheckoutSettingsBiz();

            checkoutSettingsBiz.setCheckoutType(checkoutSettings.getCheckoutType());
            // The terms helper returns an empty model for null input, so checkout settings always
            // carry a non-null terms object.
            checkoutSettingsBiz.setTermsAndConditions(transformTermsAndConditionBiz(checkoutSettings.getTermsAndConditions()));
            checkoutSettingsBiz.setEnableOrderComment(checkoutSettings.isEnableOrderComment());
            checkoutSettingsBiz.setCompanyLogo(checkoutSettings.getCompanyLogo());

            appMetaDataBiz.setCheckoutSettings(checkoutSettingsBiz);
        }
        return appMetaDataBiz;
    }

    /**
     * A null source gives an empty terms model instead of null. Enabled, link content, text
     * content and type are copied otherwise.
     */
    private TermsAndConditionBiz transformTermsAndConditionBiz(TermsAndConditionData data) {
        TermsAndConditionBiz biz = new TermsAndConditionBiz();
        if (data == null) {
            return biz;
        }

        biz.setEnabled(data.isEnabled());
        biz.setLinkContent(data.getLinkContent());
        biz.setTextContent(data.getTextContent());
        biz.setType(data.getType());
        return biz;
    }

    /**
     * Null in gives null out. Otherwise all fourteen field properties are copied, including pick
     * list, custom-field flag, max length and the min and max date strings, with no conversion.
     */
    public BcmFieldBiz transformField(BcmFieldData data) {
        if (data == null) {
            return null;
        }

        BcmFieldBiz field = new BcmFieldBiz();
        field.setForm(data.getForm());
        field.setCode(data.getCode());
        field.setType(data.getType());
        field.setName(data.getName());
        field.setDisplayName(data.getDisplayName());
        field.setSequence(data.getSequence());
        field.setRequired(data.getRequired());
        field.setValue(data.getValue());
        field.setPickList(data.getPickList());
        field.setCustomField(data.isCustomField());
        field.setInstructionalText(data.getInstructionalText());
        field.setMaxLength(data.getMaxLength());
        field.setMaxDateString(data.getMaxDateString());
        field.setMinDateString(data.getMinDateString());
        return field;
    }

    /**
     * A null or empty list gives null. Null entries are kept as null because transformField
     * returns null for them: [f1, null] gives a two-element list whose second element is null.
     */
    public List<BcmFieldBiz> transformFields(List<BcmFieldData> scanBcmData) {
        if (scanBcmData == null || scanBcmData.isEmpty()) {
            return null;
        }
        List<BcmFieldBiz> result = new ArrayList<>();
        for (BcmFieldData rawData : scanBcmData) {
            result.add(transformField(rawData));
        }
        return result;
    }

    /**
     * biz must be non-null. The order is converted by the injected cart mapper, the only place
     * this class uses it.
     */
    public MerchantSignatureRequestData transform(MerchantSignatureRequestBiz biz) {
        MerchantSignatureRequestData data = new MerchantSignatureRequestData();
        data.setAppKey(biz.getAppKey());
        data.setDeviceKey(biz.getDeviceKey());
        data.setOrder(checkoutEntityDataMapper.transform(biz.getOrder()));
        return data;
    }

    /**
     * The payment method type comes from the caller rather than from the response data. data must
     * be non-null, since every field is read from it directly.
     */
    public MerchantSignatureResponseBiz transform(MerchantSignatureResponseData data,
                                                  int paymentMethodType) {
        MerchantSignatureResponseBiz biz = new MerchantSignatureResponseBiz();
        biz.setPaymentMethodType(paymentMethodType);

        biz.setChecksum(data.getChecksum());
        biz.setCountry(data.getCountry());
        biz.setCurrency(data.getCurrency());
        // The nested error is mapped through transform(ErrorData), which reads it without a null
        // check, so a missing error is left unset here.
        if (data.getError() != null) {
            biz.setError(transform(data.getError()));
        }
        biz.setLang(data.getLang());
        biz.setMerchantAccount(data.getMerchantAccount());
        biz.setMerchantId(data.getMerchantId());
        biz.setMerchantReference(data.getMerchantReference());
        biz.setMerchantSignature(data.getMerchantSignature());
        biz.setOrderId(data.getOrderId());
        biz.setOrderReference(data.getOrderReference());
        biz.setSecretCode(data.getSecretCode());
        biz.setSessionValidity(data.getSessionValidity());
        biz.setShipBeforeDate(data.getShipBeforeDate());
        biz.setSkinCode(data.getSkinCode());
        biz.setMerchantSignature(data.getMerchantSignature());
        biz.setOriginalReferences(data.getOriginalReferences());
        biz.setTransactionReference(data.getTransactionReference());
        biz.setTotalPrice(data.getTotalPrice());
        biz.setUrlCompleted(data.getUrlCompleted());
        biz.setUrlError(data.getUrlError());
        biz.setUrlCancelled(data.getUrlCancelled());
        return biz;
    }

    /**
     * Builds the token request from the values exactly as given, with no validation or null
     * checks.
     */
    public GetBrainTreeTokenRequestData createBrainTreeTokenRequest(String orderId,
                                                                    String appKey,
                                                                    String deviceKey) {
        GetBrainTreeTokenRequestData data = new GetBrainTreeTokenRequestData();
        data.setAppKey(appKey);
        data.setDeviceKey(deviceKey);
        data.setOrderId(orderId);
        return data;
    }

    /**
     * The nonce is passed through unchanged as the payment method nonce, next to the order, app
     * and device keys.
     */
    public BrainTreePaymentRequestData createBrainTreePaymentRequest(String orderId,
                                                                     String nonce,
                                                                     String appKey,
                                                                     String deviceKey) {
        BrainTreePaymentRequestData data = new BrainTreePaymentRequestData();
        data.setAppKey(appKey);
        data.setDeviceKey(deviceKey);
        data.setOrderId(orderId);
        data.setPaymentMethodNonce(nonce);
        return data;
    }

    /**
     * user may be null, but app may not, since its app key is read directly. Only the app key is
     * taken from app; no device key is set on this request.
     */
    public NabTransactParametersRequestData createNabTransactRequest(UserBiz user,
                                                                     AppBiz app,
                                                                     String orderId) {

        // usEmail is true when there is no user. Both auth strings then become empty strings
        // rather than null, and the user auth object is attached either way.
        boolean usEmail = user == null;
        String token = usEmail ? "" : user.getAccessToken();
        String email = usEmail ? "" : user.getUsername();

        NabTransactParametersRequestData data = new NabTransactParametersRequestData();
        UserAuthData userAuth = new UserAuthData();
        userAuth.setAuthToken(token);
        userAuth.setUsername(email);
        data.setAppKey(app.getAppKey());
        data.setOrderId(orderId);
        data.setUserAuth(userAuth);

        return data;

    }

    /**
     * No null check. The merchant signature transform calls this only after confirming that an
     * error is present.
     */
    public ErrorBiz transform(ErrorData o) {
        ErrorBiz error = new ErrorBiz();
        error.setCode(o.getCode());
        error.setMessage(o.getMessage());
        return error;
    }

    /**
     * Same shape as the ErrorData overload but for network errors, copying code and message. It
     * also reads its argument without a null check.
     */
    public ErrorBiz transform(NetError o) {
        ErrorBiz error = new ErrorBiz();
        error.setCode(o.getCode());
        error.setMessage(o.getMessage());
        return error;
    }

    /**
     * A null source gives an empty success model, so callers never receive null from this method.
     */
    public SuccessBiz transform(SuccessEntity o) {
        SuccessBiz biz = new SuccessBiz();
        if (o == null) {
            return biz;
        }
        biz.setCode(o.getCode());
        biz.setMessage(o.getMessage());
        biz.setType(o.getType());
        return biz;
    }

    /**
     * The list itself is iterated without a check, so a null list throws. Null items become null
     * entries, because the item transform returns null for them.
     */
    private List<DataItemBiz> transform(List<DataItemServerData> dataItemServerDatas) {
        List<DataItemBiz> dataItemBizs = new ArrayList<>();
        for (DataItemServerData dataItemServerData : dataItemServerDatas) {
            dataItemBizs.add(transform(dataItemServerData));
        }
        return dataItemBizs;
    }

    /**
     * Null in gives null out. The id comes from get_id, and change status, data, position and type
     * are copied as is.
     */
    private DataItemBiz transform(DataItemServerData itemServer) {
        if (itemServer == null) {
            return null;
        }
        DataItemBiz biz = new DataItemBiz();
        biz.setChangeStatus(itemServer.getChangeStatus());
        biz.setData(itemServer.getData());
        biz.setPosition(itemServer.getPosition());
        biz.setType(itemServer.getType());
        biz.setId(itemServer.get_id());
        return biz;
    }

    /**
     * Like every payment provider helper in this class, a null source gives an empty settings
     * object. That is what keeps the payment model's provider settings non-null.
     */
    private PayPalSettingBiz transform(PayPalSettingData data) {
        PayPalSettingBiz biz = new PayPalSettingBiz();
        if (data == null) {
            return biz;
        }
        biz.setMethodName(data.getMethodName());
        biz.setClientId(data.getClientId());
        biz.setEmailAddress(data.getEmailAddress());
        biz.setIsUseSandBox(data.isUseSandBox());
        return biz;
    }

    /**
     * Copies transaction type, method name, union pay acceptance and supported card types.
     */
    private NabSettingBiz transform(NabSettingData data) {
        NabSettingBiz biz = new NabSettingBiz();
        if (data == null) {
            return biz;
        }
        biz.setTransactionType(data.getTransactionType());
        biz.setMethodName(data.getMethodName());
        biz.setIsUnionPayAccepted(data.isUnionPayAccepted());
        biz.setSupportedCardTypes(data.getSupportedCardTypes());
        return biz;
    }

    private IcepaySettingBiz transform(IcepaySettingData data) {
        IcepaySettingBiz biz = new IcepaySettingBiz();
        if (data == null) {
            return biz;
        }
        biz.setMethodName(data.getMethodName());
        biz.setMerchantId(data.getMerchantId());
        return biz;
    }

    /**
     * Gateway name, issuer, merchant id and supported card types are copied. The empty-on-null
     * rule matches the other provider helpers.
     */
    private CreditCardGatewaySettingBiz transform(CreditCardGatewaySettingData data) {
        CreditCardGatewaySettingBiz biz = new CreditCardGatewaySettingBiz();
        if (data == null) {
            return biz;
        }
        biz.setGatewayName(data.getGatewayName());
        biz.setIssuer(data.getIssuer());
        biz.setMerchantId(data.getMerchantId());
        biz.setSupportedCardTypes(data.getSupportedCardTypes());
        return biz;
    }

    /**
     * Only the method name and the sandbox flag are carried over.
     */
    private BrainTreeSettingBiz transform(BrainTreeSettingData data) {
        BrainTreeSettingBiz biz = new BrainTreeSettingBiz();
        if (data == null) {
            return biz;
        }
        biz.setMethodName(data.getMethodName());
        biz.setIsUseSandBox(data.isUseSandBox());
        return biz;
    }

    private AdyenSettingBiz transform(AdyenSettingsData data) {
        AdyenSettingBiz biz = new AdyenSettingBiz();
        if (data == null) {
            return biz;
        }
        biz.setMerchantId(data.getMerchantId());
        biz.setMethodName(data.getMethodName());
        return biz;
    }

    /**
     * themeData is read without a null check, so the metadata transform guards before calling.
     * Each of the seven colour groups goes through the ColorGroup overload, which returns null for
     * a missing group, so single theme parts can be null while the theme object is not.
     */
    private AppThemeBiz transform(ThemeData themeData) {
        AppThemeBiz appThemeBiz = new AppThemeBiz();
        appThemeBiz.setActionButton(transform(themeData.getActionbutton()));
        appThemeBiz.setInputField(transform(themeData.getInputField()));
        appThemeBiz.setListItem(transform(themeData.getListItem()));
        appThemeBiz.setMainDisplay(transform(themeData.getMainDisplay()));
        appThemeBiz.setNavButton(transform(themeData.getNavbutton()));
        appThemeBiz.setTitleBar(transform(themeData.getTitleBar()));
        appThemeBiz.setBottomBar(transform(themeData.getBottomBar()));
        return appThemeBiz;
    }

    /**
     * A null list gives an empty list, unlike the social login and language list helpers, which
     * return null. Null items become empty address models, so the result never contains null: [a,
     * null] gives two addresses, the second with every field unset.
     */
    private List<PickupAddressBiz> transforms(List<PickupAddressData> pickupAddressDatas) {
        List<PickupAddressBiz> pickupAddress = new ArrayList<>();
        if (pickupAddressDatas == null) {
            return pickupAddress;
        }
        for (PickupAddressData data : pickupAddressDatas) {
            pickupAddress.add(transform(data));
        }
        return pickupAddress;
    }

    /**
     * A null source gives an empty address model rather than null, which keeps the pickup list
     * free of null entries.
     */
    private PickupAddressBiz transform(PickupAddressData data) {
        PickupAddressBiz biz = new PickupAddressBiz();
        if (data == null) {
            return biz;
        }
        biz.setInstruction(data.getInstruction());
        biz.setAddress(data.getAddress());
        biz.setPhoneNumber(data.getPhoneNumber());
        biz.setStoreName(data.getStoreName());
        return biz;
    }

    /**
     * Null in gives null out, so a theme missing, say, its bottom bar group leaves that part null.
     * Colours and the transparency flags and levels are copied for both the normal and the
     * scrolled-down state.
     */
    private ThemeColorBiz transform(ThemeData.ColorGroup colorData) {
        if (colorData == null) {
            return null;
        }
        ThemeColorBiz themeColorBiz = new ThemeColorBiz();
        themeColorBiz.setBgColor(colorData.getBgColor());
        themeColorBiz.setFgColor(colorData.getFgColor());
        themeColorBiz.setTransparent(colorData.isTransparent());
        themeColorBiz.setScrollDownTransparent(colorData.isScrollDownTransparent());
        themeColorBiz.setTransparentLevel(colorData.getTransparentLevel());
        themeColorBiz.setScrollDownTransparentLevel(colorData.getScrollDownTransparentLevel());
        return themeColorBiz;
    }

    /**
     * Null in gives null out. The additional settings are passed through as the same object, not
     * converted.
     */
    private SocialLoginSettingBiz transform(SocialLoginSettingData data) {
        if (data == null) {
            return null;
        }
        SocialLoginSettingBiz biz = new SocialLoginSettingBiz();
        biz.setUrl(data.getUrl());
        biz.setActive(data.isActive());
        biz.setKey(data.getKey());
        biz.setName(data.getName());
        biz.setPosition(data.getPosition());
        biz.setAdditionalSettings(data.getAdditionalSettings());
        return biz;
    }

    /**
     * A null or empty list gives null. Null items stay as null entries, so the result has the same
     * size and order as the input.
     */
    private List<SocialLoginSettingBiz> transformSocialLoginSettings(List<SocialLoginSettingData> data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        List<SocialLoginSettingBiz> result = new ArrayList<>();
        for (SocialLoginSettingData source : data) {
            result.add(transform(source));
        }
        return result;
    }

    /**
     * Null in gives null out. The default flag is read here through getIsDefault and written back
     * by the reverse conversion through setIsDefault, so a round trip keeps it.
     */
    public AppLanguageBiz transform(AppLanguageData data) {
        if (data == null) {
            return null;
        }
        AppLanguageBiz result = new AppLanguageBiz();
        result.setOrder(data.getOrder());
        result.setAppKey(data.getAppKey());
        result.setLabel(data.getLabel());
        result.setIconUrl(data.getIconUrl());
        result.setDefault(data.getIsDefault());
        result.setLanguage(data.getLanguage());
        result.setId(data.getId());
        return result;
    }

    /**
     * Reverse of the language conversion above, copying the same seven fields, with null in giving
     * null out.
     */
    public AppLanguageData transform(AppLanguageBiz biz) {
        if (biz == null) {
            return null;
        }
        AppLanguageData result = new AppLanguageData();
        result.setOrder(biz.getOrder());
        result.setAppKey(biz.getAppKey());
        result.setLabel(biz.getLabel());
        result.setIconUrl(biz.getIconUrl());
        result.setIsDefault(biz.isDefault());
        result.setLanguage(biz.getLanguage());
        result.setId(biz.getId());
        return result;
    }

    /**
     * A null or empty list gives null. Null items become null entries, because the single-item
     * transform returns null for them.
     */
    public List<AppLanguageBiz> transformAppLanguageData(List<AppLanguageData> data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        List<AppLanguageBiz> result = new ArrayList<>();
        for (AppLanguageData source : data) {
            result.add(transform(source));
        }
        return result;
    }

    /**
     * Same rules as the data-to-model list conversion: null or empty gives null, and the size and
     * order of the input are kept.
     */
    public List<AppLanguageData> transformAppLanguageBiz(List<AppLanguageBiz> biz) {
        if (biz == null || biz.isEmpty()) {
            return null;
        }
        List<AppLanguageData> result = new ArrayList<>();
        for (AppLanguageBiz source : biz) {
            result.add(transform(source));
        }
        return result;
    }

    /**
     * No null check. App key, build number, environment, model, OS and version are copied into the
     * server registration request.
     */
    public RequestRegisterServer transform(RegisterServerDeviceInfoBiz biz) {
        RequestRegisterServer requestRegisterServer = new RequestRegisterServer();
        requestRegisterServer.setAppKey(biz.getAppKey());
        requestRegisterServer.setBuildNumber(biz.getBuildNumber());
        requestRegisterServer.setEnvironment(biz.getEnvironment());
        requestRegisterServer.setModel(biz.getModel());
        requestRegisterServer.setOs(biz.getOs());
        requestRegisterServer.setVersion(biz.getVersion());
        return requestRegisterServer;
    }

    /**
     * No null check, so a null response throws. Email, image, mobile, name and registration code
     * are copied as is.
     */
    public AccountManagerInfoBiz transform(ResponseAccountManagerInfo accountManagerInfo) {
        AccountManagerInfoBiz biz = new AccountManagerInfoBiz();
        biz.setEmail(accountManagerInfo.getEmail());
        biz.setImage(accountManagerInfo.getImage());
        biz.setMobile(accountManagerInfo.getMobile());
        biz.setName(accountManagerInfo.getName());
        biz.setRegistrationCode(accountManagerInfo.getRegistrationCode());
        return biz;
    }
}
