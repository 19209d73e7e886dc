/*
 * Static helpers that turn a product model, and for some checks the app type or business settings,
 * into display decisions for a product details screen. They decide which label and price style to
 * show, whether cart, stock, price and wishlist features apply, and build a text summary of the
 * options a shopper has picked. The methods keep no state and do not call each other, apart from
 * getSelectedValue, which dispatches on the product's type string to one of three private builders
 * that each emit "title-values : " segments. Most feature checks branch on the app type, where
 * MAGENTO and LIGHT_SPEED skip the product-type tests that other app types apply.
 */
package com.galririo.threesixty.ecom.feature.product.common;

import android.text.TextUtils;

import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.CatalogDisplayModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.JmConstants;
import com.melridex.common.product.GalriRioProductType;

public class ProductDetailsUtils {

    /**
     * Prefers the catalog display's details value and falls back to the custom label; returns null
     * for a null product or when both texts are empty.
     */
    public static String getCatalogDisplay(ProductBaseModel productModel) {
        if (productModel == null) return null;
        if (productModel.getCatalogDisplay() != null &&
                productModel.getCatalogDisplay().getDetails() != null &&
                !TextUtils.isEmpty(productModel.getCatalogDisplay().getDetails().getValue())) {
            return productModel.getCatalogDisplay().getDetails().getValue();
        } else if (productModel.getCustomLabel() != null && !TextUtils.isEmpty(productModel.getCustomLabel())) {
            return productModel.getCustomLabel();
        }
        return null;
    }

    /**
     * The product must not be null. When the price label is hidden, the tax label indicator picks
     * a login-to-view style: 0 plain, 1 excluding tax, 2 including tax, any other value plain.
     * When it is shown, a simple product gets PRICE_AS_CONFIGURED only if it has at least one
     * option, and every non-simple type gets it outright.
     */
    public static ProductDetailsView.PriceDisplayType getPriceDisplayType(ProductBaseModel productModel) {
        String type = productModel.getType();
        
        ProductDetailsView.PriceDisplayType displayType = ProductDetailsView.PriceDisplayType.PRICE;
        if (!productModel.isShowPriceLabel()) {
            switch (productModel.getPriceTaxLabelIndicator()) {
                case 0: displayType = ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE; break;
                case 1: displayType = ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE_EXCL_TAX; break;
                case 2: displayType = ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE_INCL_TAX; break;
                default: displayType = ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE; break;
            }
        } else if ("simple".equalsIgnoreCase(type)) {
            // The cast relies on a "simple" type string always coming with a SimpleProductModel;
            // otherwise it throws ClassCastException.
            SimpleProductModel simpleProductModel = (SimpleProductModel) productModel;
            if (simpleProductModel.getOptions() != null && !simpleProductModel.getOptions().isEmpty()) {
                displayType = ProductDetailsView.PriceDisplayType.PRICE_AS_CONFIGURED;
            }
        } else {
            displayType = ProductDetailsView.PriceDisplayType.PRICE_AS_CONFIGURED;
        }
        return displayType;
    }

    /**
     * For app types other than MAGENTO and LIGHT_SPEED, both a product type other than SIMPLEST
     * and the product's own cart flag are needed. A null appType throws NullPointerException at
     * the switch.
     */
    public static boolean isShoppingCartEnabled(JmConstants.AppType appType, ProductBaseModel productModel) {
        boolean enabled = false;

        switch (appType) {
            case MAGENTO: {
                enabled = true;
                break;
            }
            case LIGHT_SPEED: {
                enabled = true;
                break;
            }
            default: {
                GalriRioProductType galririoProductType = productModel.getjMangoProductType();

                if (GalriRioProductType.SIMPLEST != galririoProductType &&
                        productModel.isShoppingCartEnabled()) {
                    enabled = true;
                }
                break;
            }
        }

        return enabled;
    }

    /**
     * businessSetting is not read. MAGENTO and LIGHT_SPEED use the stock label flag, and all other
     * app types use the product's stock flag.
     */
    public static boolean isStockEnabled(JmConstants.AppType appType, BusinessSettingModel businessSetting,
                                         ProductBaseModel productModel) {
        boolean enabled = false;

        switch (appType) {
            case MAGENTO:
            case LIGHT_SPEED: {
                enabled = productModel.isShowStockLabel();
                break;
            }
            default: {
                enabled = productModel.isStockEnabled();
                break;
            }
        }

        return enabled;
    }

    /**
     * Outside MAGENTO and LIGHT_SPEED, price shows only for TEXT_PHOTO_BASE products whose own
     * price flag is set, so any other product type gives false even with the flag on.
     */
    public static boolean isPriceEnabled(JmConstants.AppType appType, ProductBaseModel productModel) {
        boolean enabled = false;

        switch (appType) {
            case MAGENTO: {
                enabled = true;
                break;
            }
            case LIGHT_SPEED: {
                enabled = true;
                break;
            }
            default: {
                GalriRioProductType galririoProductType = productModel.getjMangoProductType();

                if (GalriRioProductType.TEXT_PHOTO_BASE == galririoProductType &&
                        productModel.isPriceEnabled()) {
                    enabled = true;
                }
                break;
            }
        }

        return enabled;
    }

    /**
     * Outside MAGENTO and LIGHT_SPEED, a SIMPLEST product is reported out of stock whatever its
     * own stock flag says.
     */
    public static boolean isInStock(JmConstants.AppType appType, ProductBaseModel productModel) {
        boolean enabled = false;

        switch (appType) {
            case MAGENTO: {
                enabled = productModel.isInStock();
                break;
            }
            case LIGHT_SPEED: {
                enabled = productModel.isInStock();
                break;
            }
            default: {
                GalriRioProductType galririoProductType = productModel.getjMangoProductType();
                if (GalriRioProductType.SIMPLEST != galririoProductType && productModel.isInStock()) {
                    enabled = true;
                }
                break;
            }
        }

        return enabled;
    }

    /**
     * appType is not read; the result is the product's own availability flag.
     */
    public static boolean isAvailable(JmConstants.AppType appType, ProductBaseModel productModel) {
        return productModel.isAvailable();
    }

    /**
     * Order matters: LIGHT_SPEED or an app type code of "pts" (any case) returns true before the
     * product type is checked, so a configurable_scp product still gets a wishlist there.
     * Otherwise configurable_scp blocks it, and the remaining cases follow the online wishlist
     * setting, which gives false when the settings or their store setting are missing.
     */
    public static boolean isWishListEnabled(BusinessSettingModel businessSettingModel,
                                            ProductBaseModel productModel) {
        boolean enable = false;

        if (businessSettingModel != null &&
                ((businessSettingModel.getAppType() != null &&
                        (businessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED))
                        || (businessSettingModel.getAppTypeCode() != null &&
                        businessSettingModel.getAppTypeCode().equalsIgnoreCase("pts")))) {
            return true;
        }

        if (productModel != null) {
            // Block wishlist if product type is configurable_scp
            if ("configurable_scp".equalsIgnoreCase(productModel.getType())) {
                return false;
            }
        }

        if (businessSettingModel != null &&
                businessSettingModel.getMagentoSetting() != null) {
            enable = businessSettingModel.getMagentoSetting().isEnableOnlineWishlist();
        }
        return enable;
    }

    /**
     * Offline wishlist only enabled if AppType is LightSpeed or the app type code is "pts"
     * @param businessSettingModel - BusinessSetting
     * @return - true =  enable , false = disable
     */
    public static boolean isOfflineWishListEnabled(BusinessSettingModel businessSettingModel) {
        // Same test as the first branch of isWishListEnabled; null settings give false.
        boolean enable = false;

        if (businessSettingModel != null &&
                ((businessSettingModel.getAppType() != null &&
                (businessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED))
                || (businessSettingModel.getAppTypeCode() != null &&
                businessSettingModel.getAppTypeCode().equalsIgnoreCase("pts")))) {
            return true;
        }
        return enable;
    }

    /**
     * Get the selected value of the product
     */
    public static String getSelectedValue(ProductBaseModel product) {
        String selectedVariant = "";
        // The type must be non-null or equalsIgnoreCase throws. Matching ignores case, any type
        // other than bundle, simple or configurable yields an empty string, and each cast assumes
        // the type string matches the model class.
        String typeProductDetail = product.getType();
        if (typeProductDetail.equalsIgnoreCase("bundle")) {
            selectedVariant = getBundleProductOption( (BundleProductModel) product);
        } else if (typeProductDetail.equalsIgnoreCase("simple")) {
            selectedVariant = getProductCustomOption((SimpleProductModel) product);
        } else if (typeProductDetail.equalsIgnoreCase("configurable")) {
            selectedVariant = getConfigurableProductOption((ConfigurableProductModel) product);
        }

        return selectedVariant;
    }

    /**
     * Emits one segment per option, including options with nothing selected, which give "title- :
     * ". Every selected name keeps its trailing comma, so an option "Size" with "Small" selected
     * gives "Size-Small,  : ". Each option's selections list must be non-null.
     */
    private static String getBundleProductOption(BundleProductModel productModel) {
        if (productModel == null || productModel.getBundleOptions() == null) return "";

        StringBuilder option = new StringBuilder();
        for (BundleOptionModel optionModel : productModel.getBundleOptions()) {
            StringBuilder selectionBuilder = new StringBuilder();
            for (BundleSelectionModel selection : optionModel.getSelections()) {

                if (!selection.isSelected()) continue;

                selectionBuilder.append(selection.getName()).append(", ");
            }

            option.append(optionModel.getTitle())
                    .append("-")
                    .append(selectionBuilder.toString())
                    .append(" : ");
        }

        return option.toString();
    }

    /**
     * Free-text input types (field, area, date, date_time, time) contribute the typed input value,
     * and the others contribute the value id, each followed by a space. Example: option "Color"
     * with value ids 5 and 7 selected gives "Color-5 7  : ".
     */
    private static String getProductCustomOption(SimpleProductModel productModel) {
        if (productModel == null || productModel.getOptions() == null) return "";

        StringBuilder option = new StringBuilder();
        for (SimpleOptionModel optionModel : productModel.getOptions()) {
            String selectionId = "";
            for (SimpleSelectionModel selection : optionModel.getSelections()) {
                if (!selection.isSelected()) continue;
                if ("field".equalsIgnoreCase(optionModel.getInputType()) ||
                        "area".equalsIgnoreCase(optionModel.getInputType()) ||
                        "date".equalsIgnoreCase(optionModel.getInputType()) ||
                        "date_time".equalsIgnoreCase(optionModel.getInputType()) ||
                        "time".equalsIgnoreCase(optionModel.getInputType())) {
                    selectionId += selection.getInputValue() + " ";
                    continue;
                }
                selectionId += selection.getValueId() + " ";
            }

            option.append(optionModel.getTitle())
                    .append("-")
                    .append(selectionId)
                    .append(" : ");
        }

        return option.toString();
    }

    /**
     * Same segment shape, using the attribute name and the names of its selected values; attribute
     * "Size" with "M" selected gives "Size-M  : ".
     */
    private static String getConfigurableProductOption(ConfigurableProductModel productModel) {
        if (productModel == null || productModel.getAssociatedAttributes() == null) return "";

        StringBuilder option = new StringBuilder();
        for (AssociatedAttributeModel variantModel : productModel.getAssociatedAttributes()) {
            String selectedAttrValue = "";
            for (AttributeValueModel attributeValue : variantModel.getValueList()) {
                if (attributeValue.isSelected()) {
                    selectedAttrValue += attributeValue.getName() + " ";
                }
            }

            option.append(variantModel.getName())
                    .append("-")
                    .append(selectedAttrValue)
                    .append(" : ");
        }

        return option.toString();
    }

    /**
     * format -> (list -> details)
     */
    public static String getBrandName(CatalogDisplayModel catalogDisplay) {
        // A missing display or part becomes "", so null is returned only when both getValue calls
        // return null. Example: list "Nike" with a null details value gives "Nike -> ", and a null
        // catalogDisplay gives " -> ".
        String details = catalogDisplay != null &&
                catalogDisplay.getDetails() != null ? catalogDisplay.getDetails().getValue() : "";

        String list = catalogDisplay != null &&
                catalogDisplay.getList() != null ? catalogDisplay.getList().getValue() : "";

        if (details == null && list == null) {
            return null;
        }

        return (list != null ? list : "") + " -> " + (details != null ? details : "");
    }

    public static boolean isShowStockStatus(ProductBaseModel productModel) {
        // The product must be non-null. Stock status shows only for simple, configurable and
        // configurable_scp (any case), so bundle and other types give false.
        String type = productModel.getType();
        return "simple".equalsIgnoreCase(type) ||
                "configurable".equalsIgnoreCase(type) ||
                "configurable_scp".equalsIgnoreCase(type);
    }

    public static boolean isShowStockStatus(String type) {
        // A null type gives false, because the literal's equalsIgnoreCase(null) returns false.
        return "simple".equalsIgnoreCase(type) ||
                "configurable".equalsIgnoreCase(type) ||
                "configurable_scp".equalsIgnoreCase(type);
    }

    /**
     * Check the price for the products depend on the price model
     */
    public static boolean isEnablePriceByProduct(ProductBaseModel products) {
        // Price counts as enabled unless a price model and its biz mode both exist and the mode
        // says disabled; a missing model or mode counts as enabled.
        return products.getPriceModel() == null ||
                products.getPriceModel().getPriceBizMode() == null ||
                products.getPriceModel().getPriceBizMode().isPriceEnabled();
    }
}
