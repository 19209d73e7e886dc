package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import android.text.TextUtils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.price.CurrencyFormatter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared product-detail logic of the GALRIRIO / MAGENTO product kinds: the settings, the custom
 * option bookkeeping (one manager an option, keyed by option id, holding the selected values by
 * value id), the option price and the required-option checks. Subclasses supply the additional
 * price, the stock rendering and analyzeProduct.
 */
public abstract class BaseProductDetails implements ProductDetailsBehavior {
    protected ProductDetailsView mView;
    protected ProductDetailsBehavior.Mode mMode = Mode.ORIGIN;

    protected CurrencyFormatter mCurrencyFormatter;
    protected PriceHelper mPriceHelper;

    protected ProductBaseModel mProduct;

    protected Map<String, ProductOptionManager> mOptionManagerMap;

    protected String mType = "simple";

    BaseProductDetails() {
    }

    @Override
    public void setMode(ProductDetailsBehavior.Mode mode) {
        mMode = mode;
    }

    @Override
    public void setView(ProductDetailsView view) {
        mView = view;
    }

    /**
     * mView must be set first, because the price helper is built from the view's context.
     */
    @Override
    public void setCurrencyFormatter(CurrencyFormatter currencyFormatter) {
        mCurrencyFormatter = currencyFormatter;

        mPriceHelper = PriceHelper.newInstance(mView.getContext(), mCurrencyFormatter);
    }

    /**
     * Storing the product triggers analyzeProduct.
     */
    @Override
    public void setProduct(ProductBaseModel product) {
        mProduct = product;

        analyzeProduct();
    }

    protected void analyzeProduct() {

    }

    @Override
    public void prepareProductView() {
        mView.prepareProductViewForType(mType);
    }

    @Override
    public void onNothingSelected(Object optionModel) {

    }

    @Override
    public boolean isRequiredProductReload() {
        return false;
    }

    protected abstract double calculateAdditionalPrice();

    protected abstract void renderInStock();

    protected abstract void renderOutOfStock();

    /**
     * Returns null when there is no view or context.
     */
    protected String getString(int resId) {
        String text = null;
        if (mView != null && mView.getContext() != null) {
            text = mView.getContext().getString(resId);
        }
        return text;
    }

    // --- Custom Option ---

    /**
     * One manager a custom option of the product, in the product's order. Selections that come
     * selected from the product are taken as chosen.
     */
    void analyseCustomOptions() {
        mOptionManagerMap = new LinkedHashMap<>();

        List<SimpleOptionModel> options = mProduct.getOptions();
        if (options == null) {
            return;
        }

        for (SimpleOptionModel option : options) {
            ProductOptionManager manager = new ProductOptionManager(option);
            List<SimpleSelectionModel> selections = option.getSelections();
            if (selections != null) {
                for (SimpleSelectionModel selection : selections) {
                    if (selection.isSelected()) {
                        manager.getOptionSelectionModelMap().put(selection.getValueId(), selection);
                    }
                }
            }
            mOptionManagerMap.put(option.getOptionId(), manager);
        }
    }

    /**
     * A selection carries its option id in getId(); one it doesn't know is ignored.
     */
    void addCustomOption(SimpleSelectionModel selection) {
        ProductOptionManager manager = findManager(selection);
        if (manager != null) {
            selection.setSelected(true);
            manager.getOptionSelectionModelMap().put(selection.getValueId(), selection);
        }
    }

    void removeCustomOption(SimpleSelectionModel selection) {
        ProductOptionManager manager = findManager(selection);
        if (manager != null) {
            selection.setSelected(false);
            manager.getOptionSelectionModelMap().remove(selection.getValueId());
        }
    }

    void replaceCustomOption(SimpleSelectionModel oldSelection, SimpleSelectionModel newSelection) {
        removeCustomOption(oldSelection);
        addCustomOption(newSelection);
    }

    /**
     * Text-like options: an empty value removes the selection, any other value sets it.
     */
    void changeOptionValue(SimpleSelectionModel selection, String value) {
        selection.setInputValue(value);
        if (TextUtils.isEmpty(value)) {
            removeCustomOption(selection);
        } else {
            addCustomOption(selection);
        }
    }

    /**
     * The sum of the prices of every selected value.
     */
    double calculateCustomOptionPrice() {
        double price = 0d;
        if (mOptionManagerMap != null) {
            for (ProductOptionManager manager : mOptionManagerMap.values()) {
                for (SimpleSelectionModel selection : manager.getOptionSelectionModelMap().values()) {
                    price += selection.getPrice();
                }
            }
        }
        return price;
    }

    /**
     * The first required option without a selection gives a MISSING_OPTION error that carries
     * that option. Null means every required option is chosen.
     */
    ErrorModel validateRequiredCustomOption() {
        if (mOptionManagerMap != null) {
            for (ProductOptionManager manager : mOptionManagerMap.values()) {
                SimpleOptionModel option = manager.getSimpleOptionModel();
                if (option.isRequired() && manager.getOptionSelectionModelMap().isEmpty()) {
                    ErrorModel error = new ErrorModel();
                    error.setType(ErrorModel.Type.MISSING_OPTION);
                    error.setData(option);
                    error.setMessage(getString(R.string.product_error_missing_required_selection));
                    return error;
                }
            }
        }
        return null;
    }

    boolean isAllCustomOptionSelected() {
        return validateRequiredCustomOption() == null;
    }

    private ProductOptionManager findManager(SimpleSelectionModel selection) {
        if (mOptionManagerMap == null || selection == null) {
            return null;
        }
        return mOptionManagerMap.get(selection.getId());
    }

    /**
     * A custom option and its chosen values, by value id.
     */
    class ProductOptionManager {
        private final SimpleOptionModel mSimpleOptionModel;
        private final Map<String, SimpleSelectionModel> mOptionSelectionModelMap = new LinkedHashMap<>();

        ProductOptionManager(SimpleOptionModel simpleOptionModel) {
            mSimpleOptionModel = simpleOptionModel;
        }

        SimpleOptionModel getSimpleOptionModel() {
            return mSimpleOptionModel;
        }

        Map<String, SimpleSelectionModel> getOptionSelectionModelMap() {
            return mOptionSelectionModelMap;
        }
    }
}
