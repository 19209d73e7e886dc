/*
 * Shows a simple product with custom options. Option events update the selection through the base
 * class helpers, re-render the price, and then check whether a product reload should be requested
 * from the view. A product given to renderReloadProduct is kept, and while it is held the price is
 * drawn from its final price model. onRemoveOption drops it. makeFinalProduct builds a clone whose
 * options hold only the selected values. Validation and the all-selected check are done by the
 * base class's custom-option helpers.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.List;

public class SimpleProductDetailsImp extends BaseProductDetails {

    /**
     * Set only by renderReloadProduct and cleared only by onRemoveOption. While it is non-null,
     * renderPrice uses the final-price branch.
     */
    private SimpleProductModel mFinalProduct;

    public SimpleProductDetailsImp() {
        mType = "simple";
    }

    @Override
    protected void analyzeProduct() {
        // Custom options are analysed only for a SimpleProductModel. Other model types leave the
        // option state untouched.
        if (mProduct instanceof SimpleProductModel) {
            analyseCustomOptions();
        }
    }

    @Override
    protected void renderInStock() {
        renderPrice();
        renderOptions();
    }

    @Override
    protected void renderOutOfStock() {
        // Out of stock, only the price is drawn. The custom options are not rendered, so nothing
        // can be selected.
        renderPrice();
    }

    @Override
    public double calculateAdditionalPrice() {
        // The custom-option total is the amount passed into every formatter call in renderPrice.
        return calculateCustomOptionPrice();
    }

    @Override
    public void renderOverStock(boolean inStock) {
        if (inStock) {
            renderInStock();
        } else {
            renderOutOfStock();
        }
    }

    @Override
    public void renderPrice() {
        // Without a reloaded product, the price is built from mProduct's price model plus the
        // option total.
        if (mFinalProduct == null) {
            if (!mProduct.isPriceEnabled()) {
                return;
            }

            PriceModel priceModel = mProduct.getPriceModel();
            PriceBizMode bizMode = priceModel.getPriceBizMode();
            if (!bizMode.isShowPriceLabel()) {
                return;
            }

            double additionalPrice = calculateAdditionalPrice();
            int priceBizValue = bizMode.toIntValue();
            // The mode decides the layout: 100 shows the base price, 200 the old and special
            // prices, and 110 and 210 add the tier list. Each figure includes the option total.
            switch (priceBizValue) {
                case 100:
                    String basePrice = mPriceHelper.formatBasePrice(priceModel, additionalPrice);
                    mView.renderBasePrice(basePrice);
                    break;
                case 200:
                    String oldPrice = mPriceHelper.formatBasePrice(priceModel, additionalPrice);
                    String specialPrice = mPriceHelper.formatSpecialPrice(priceModel, additionalPrice);
                    mView.renderSpecialPrice(oldPrice, specialPrice);
                    break;
                case 110:
                    mView.renderBasePrice(mPriceHelper.formatBasePrice(priceModel, additionalPrice));
                    mView.renderTierPrice(mPriceHelper.formatTierPriceList(priceModel,
                            additionalPrice));

                    break;
                case 210:
                    mView.renderSpecialPrice(mPriceHelper.formatBasePrice(priceModel, additionalPrice),
                            mPriceHelper.formatSpecialPrice(priceModel, additionalPrice));
                    mView.renderTierPrice(mPriceHelper.formatTierPriceList(priceModel,
                            additionalPrice));
                    break;
            }

            // Indicator 1 shows tax-exclusive and 2 tax-inclusive labels, in their login-to-view
            // form when isShowPriceLabel is false. Any other value shows none.
            int priceTaxLabelIndicator = mProduct.getPriceTaxLabelIndicator();
            switch (priceTaxLabelIndicator) {
                case 1:
                    if (mProduct.isShowPriceLabel()) {
                        mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_EXCL_TAX);
                    } else {
                        mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE_EXCL_TAX);
                    }
                    break;
                case 2:
                    if (mProduct.isShowPriceLabel()) {
                        mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_INCL_TAX);
                    } else {
                        mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE_INCL_TAX);
                    }
                    break;
            }
        } else {
            // In this branch isPriceEnabled is not checked and no tax label is drawn. Modes 100
            // and 200 both show one final price, and 110 and 210 add the final tier list.
            PriceModel priceModel = mFinalProduct.getPriceModel();
            PriceBizMode bizMode = priceModel.getPriceBizMode();
            if (!bizMode.isShowPriceLabel()) {
                return;
            }

            double additionalPrice = calculateAdditionalPrice();
            int priceBizValue = bizMode.toIntValue();
            switch (priceBizValue) {
                case 100:
                    String basePrice = mPriceHelper.formatFinalPrice(priceModel);
                    mView.renderBasePrice(basePrice);
                    break;
                case 200:
                    String finalPrice = mPriceHelper.formatFinalPrice(priceModel);
                    mView.renderBasePrice(finalPrice);
                    break;
                case 110:
                    mView.renderBasePrice(mPriceHelper.formatFinalPrice(priceModel));
                    mView.renderTierPrice(mPriceHelper.formatFinalTierPriceList(priceModel,
                            additionalPrice));

                    break;
                case 210:
                    mView.renderBasePrice(mPriceHelper.formatFinalPrice(priceModel));
                    mView.renderTierPrice(mPriceHelper.formatFinalTierPriceList(priceModel,
                            additionalPrice));
                    break;
            }
        }
    }

    @Override
    public void renderOptions() {
        if (mProduct instanceof SimpleProductModel) {
            SimpleProductModel simpleProduct = (SimpleProductModel) mProduct;
            List<SimpleOptionModel> customOptions = simpleProduct.getOptions();
            // A null or empty option list renders nothing.
            if (customOptions != null && !customOptions.isEmpty()) {
                mView.renderCustomOptions(customOptions);
            }
        }
    }

    @Override
    public void onAddOption(Object optionModel) {
        if (optionModel instanceof SimpleSelectionModel) {
            addCustomOption((SimpleSelectionModel) optionModel);
        }

        // The price is redrawn before the reload check, so the shown price reflects the new
        // selection.
        renderPrice();
        //check option
        onAllOptionValueFilled();
    }

    @Override
    public void onRemoveOption(Object optionModel) {
        // Dropping the reloaded product sends renderPrice back to the branch built from mProduct.
        mFinalProduct = null;
        if (optionModel instanceof SimpleSelectionModel) {
            removeCustomOption((SimpleSelectionModel) optionModel);
        }

        renderPrice();
        //check option
        onAllOptionValueFilled();
    }

    @Override
    public void onReplaceOption(Object oldOption, Object newOption) {
        if (oldOption instanceof SimpleSelectionModel
                && newOption instanceof SimpleSelectionModel) {
            replaceCustomOption((SimpleSelectionModel) oldOption,
                    (SimpleSelectionModel) newOption);
        }

        renderPrice();
        //check option
        onAllOptionValueFilled();
    }

    @Override
    public void onOptionValueChanged(Object optionModel, Object newValue) {
        if (optionModel instanceof SimpleSelectionModel) {
            // newValue must be a String, or the cast throws ClassCastException. The price is not
            // redrawn on this path.
            changeOptionValue((SimpleSelectionModel) optionModel, (String) newValue);

            //check option
            onAllOptionValueFilled();
        }
    }

    @Override
    public void onAllOptionValueFilled() {
        // A reload is requested only when the base class says it is needed and every option is
        // selected. The view is given mProduct itself.
        if (isRequiredProductReload()) {
            if (isAllOptionSelected()) {
                mView.reloadProduct(mProduct);
            }
        }
    }

    @Override
    public ProductBaseModel makeFinalProduct() {
        SimpleProductModel finalProduct = (SimpleProductModel) mProduct.clone();
        // The clone's options are replaced by this list. With no option managers it stays empty,
        // so the clone carries no options.
        List<SimpleOptionModel> selectedOptions = new ArrayList<>();
        if (mOptionManagerMap != null && !mOptionManagerMap.isEmpty()) {
            for (ProductOptionManager productOptionManager : mOptionManagerMap.values()) {
                // A copy, so that the product's own option keeps all its values.
                SimpleOptionModel origin = productOptionManager.getSimpleOptionModel();
                SimpleOptionModel option = new SimpleOptionModel();
                option.setOptionId(origin.getOptionId());
                option.setTitle(origin.getTitle());
                option.setInputType(origin.getInputType());
                option.setRequired(origin.isRequired());
                // Only the selections held in this manager's map go into the copy.
                option.setSelections(new ArrayList<>(productOptionManager.getOptionSelectionModelMap().values()));
                selectedOptions.add(option);
            }
        }

        finalProduct.setOptions(selectedOptions);

        return finalProduct;
    }

    @Override
    public int makeFinalQuantity() {
        // The order quantity is whatever the view reports.
        return mView.makeFinalQuantity();
    }

    @Override
    public ErrorModel validateSelections() {
        return validateRequiredCustomOption();
    }

    @Override
    public void renderShowPriceDisabled() {

    }

    @Override
    public void renderReloadProduct(ProductBaseModel finalProduct) {
        // The product must be a SimpleProductModel, or the cast throws ClassCastException. Storing
        // it switches renderPrice to the final-price branch.
        mFinalProduct = (SimpleProductModel) finalProduct;
        renderPrice();
    }

    @Override
    public boolean isAllOptionSelected() {
        return isAllCustomOptionSelected();
    }

}
