package com.galririo.threesixty.ecom.feature.product.presenter.implement.details;

import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMProductDetailsView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.melridex.common.price.CurrencyFormatter;

/**
 * The product-type part of the BIG_COMMERCE product details screen: it analyses the product,
 * renders its options, price and stock through the view, follows the option selections and makes
 * the final product and quantity for the cart or the wish list.
 */
public interface BCMProductDetailsBehavior {

    /**
     * ORIGIN adds a new item, UPDATE changes a cart item, UPDATE_WISH_LIST changes a wish list item.
     */
    enum Mode {
        ORIGIN,
        UPDATE,
        UPDATE_WISH_LIST
    }

    void setBusinessSetting(BusinessSettingModel businessSettingModel);

    void setMode(Mode mode);

    void setView(BCMProductDetailsView view);

    void setCurrencyFormatter(CurrencyFormatter currencyFormatter);

    void setProduct(BCMProductModel product);

    void prepareProductView();

    void renderBCMShortDescription();

    void renderStockLevelInfo();

    void renderOverStock(boolean overStock);

    void renderPrice();

    void disableRenderPrice();

    void renderOptions();

    void renderCustomFields();

    void onNothingSelected(Object adapter);

    void onAddOption(Object object);

    void onRemoveOption(Object object);

    void onReplaceOption(Object removeObject, Object addObject);

    void onOptionValueChanged(Object object, Object value);

    void onAllOptionValueFilled();

    BCMProductModel makeFinalProduct();

    int makeFinalQuantity();

    ErrorModel validateSelections();

    void renderReloadProduct(BCMProductModel product);

    void renderShowPriceDisabled();

    boolean isRequiredProductReload();

    boolean isAllOptionSelected();
}
