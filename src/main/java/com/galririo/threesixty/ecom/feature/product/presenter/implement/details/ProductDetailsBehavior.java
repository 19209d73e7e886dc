package com.galririo.threesixty.ecom.feature.product.presenter.implement.details;

import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.melridex.common.price.CurrencyFormatter;

/**
 * The product-type part of the GALRIRIO / MAGENTO product details screen (simple, grouped, pack,
 * bundle ...): it renders price and options through the view, follows the selections and makes
 * the final product and quantity for the cart.
 */
public interface ProductDetailsBehavior {

    /**
     * ORIGIN adds a new item, UPDATE changes a cart item, UPDATE_WISH_LIST changes a wish list item.
     */
    enum Mode {
        ORIGIN,
        UPDATE,
        UPDATE_WISH_LIST
    }

    void setMode(Mode mode);

    void setView(ProductDetailsView view);

    void setCurrencyFormatter(CurrencyFormatter currencyFormatter);

    void setProduct(ProductBaseModel product);

    void prepareProductView();

    void renderOverStock(boolean inStock);

    void renderPrice();

    void renderOptions();

    void onNothingSelected(Object optionModel);

    void onAddOption(Object optionModel);

    void onRemoveOption(Object optionModel);

    void onReplaceOption(Object oldOption, Object newOption);

    void onOptionValueChanged(Object optionModel, Object newValue);

    void onAllOptionValueFilled();

    ProductBaseModel makeFinalProduct();

    int makeFinalQuantity();

    ErrorModel validateSelections();

    void renderShowPriceDisabled();

    void renderReloadProduct(ProductBaseModel finalProduct);

    boolean isRequiredProductReload();

    boolean isAllOptionSelected();
}
