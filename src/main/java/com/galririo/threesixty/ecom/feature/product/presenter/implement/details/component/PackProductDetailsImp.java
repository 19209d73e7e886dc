/*
 * Shows a pack product: its price comes only from the product's own price model, and its bundled
 * items are listed for display without any customer input. No selection state is kept, so
 * analyzeProduct, the option callbacks and validation have nothing to do. The order quantity comes
 * from the view. The final product is a plain clone.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.pack.PackProductModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.price.TierPriceModel;
import com.melridex.common.price.PriceBizMode;

import java.util.List;

public class PackProductDetailsImp extends BaseProductDetails {

    /**
     * Records the stock flag passed to renderOverStock.
     */
    private boolean mParentInStock;

    public PackProductDetailsImp() {
        mType = "pack";
    }

    /**
     * Nothing is prepared here because pricing and the final product read mProduct directly.
     */
    @Override
    protected void analyzeProduct() {
        //Do nothing
    }

    @Override
    protected void renderInStock() {
        renderPrice();
        renderOptions();
    }

    @Override
    protected void renderOutOfStock() {
        renderPrice();
        renderOptions();
    }

    @Override
    public double calculateAdditionalPrice() {
        // With zero here, every formatter call in renderPrice shows the price model's own figures
        // with nothing added.
        return 0;
    }

    @Override
    public void renderOverStock(boolean inStock) {
        // Both branches render the same price and item list.
        mParentInStock = inStock;
        if (inStock) {
            renderInStock();
        } else {
            renderOutOfStock();
        }
    }

    @Override
    public void renderPrice() {
        // When the price is disabled, or the mode hides its label, neither a price nor a tax label
        // is drawn.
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
        // Mode 100 shows the base price, 200 shows the old and special prices, and 110 and 210 add
        // the tier list to those. Any other value draws no price but still reaches the tax label.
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

        int priceTaxLabelIndicator = mProduct.getPriceTaxLabelIndicator();
        // Indicator 1 selects the tax-exclusive labels and 2 the tax-inclusive ones. Any other
        // value shows no tax label. isShowPriceLabel chooses between the price label and its
        // login-to-view form.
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
    }

    @Override
    public void renderOptions() {
        if (mProduct instanceof PackProductModel) {
            PackProductModel packProduct = (PackProductModel) mProduct;
            // The stock flag is passed as false here, whatever renderOverStock was given.
            mView.renderGroupedProductList(mMode, mPriceHelper, packProduct.getGroupedItems(), false);
        }
    }

    @Override
    public void onAddOption(Object optionModel) {

    }

    @Override
    public void onRemoveOption(Object optionModel) {

    }

    @Override
    public void onReplaceOption(Object oldOption, Object newOption) {

    }

    @Override
    public void onAllOptionValueFilled() {

    }

    @Override
    public void onNothingSelected(Object optionModel) {

    }

    @Override
    public void onOptionValueChanged(Object parentSelection, Object childSelection) {

    }

    @Override
    public ProductBaseModel makeFinalProduct() {
        // There are no selections to copy, so the clone is returned as it is.
        return (PackProductModel) mProduct.clone();
    }

    @Override
    public int makeFinalQuantity() {
        // The order quantity is whatever the view reports.
        return mView.makeFinalQuantity();
    }

    @Override
    public ErrorModel validateSelections() {
        // Null means no error, so a pack always passes validation.
        return null;
    }

    @Override
    public void renderShowPriceDisabled() {

    }

    @Override
    public void renderReloadProduct(ProductBaseModel finalProduct) {

    }

    @Override
    public boolean isAllOptionSelected() {
        // A pack has no options to choose, so it always counts as complete.
        return true;
    }

    private double calculateItemPrice(GroupedItemModel groupedItem) {
        int checkedQuantity = groupedItem.getInputQuantity();
        if (checkedQuantity <= 0) {
            return 0;
        }

        PriceModel priceModel = groupedItem.getPriceModel();
        int priceBizValue = priceModel.getPriceBizMode().toIntValue();
        double finalPrice;
        switch (priceBizValue) {
            case 100:
                finalPrice = checkedQuantity * priceModel.getPrice();
                return finalPrice;
            case 200:
                finalPrice = checkedQuantity * priceModel.getSpecialPrice();
                return finalPrice;
            case 110:
                double basePrice = priceModel.getPrice();
                basePrice = findTheBestPrice(basePrice, checkedQuantity, priceModel.getTierPriceList());
                finalPrice = checkedQuantity * basePrice;

                return finalPrice;
            case 210:
                double specialPrice = priceModel.getSpecialPrice();
                specialPrice = findTheBestPrice(specialPrice, checkedQuantity, priceModel.getTierPriceList());
                finalPrice = checkedQuantity * specialPrice;

                return finalPrice;
        }

        return 0;
    }

    private double findTheBestPrice(double defaultPrice, int checkedQuantity, List<TierPriceModel> tierPriceList) {
        double finalPrice = defaultPrice;

        if (tierPriceList != null && !tierPriceList.isEmpty()) {
            for (TierPriceModel tierPrice : tierPriceList) {
                if (checkedQuantity >= tierPrice.getQty()) {
                    finalPrice = Math.min(finalPrice, tierPrice.getPrice());
                }
            }
        }

        return finalPrice;
    }

}
