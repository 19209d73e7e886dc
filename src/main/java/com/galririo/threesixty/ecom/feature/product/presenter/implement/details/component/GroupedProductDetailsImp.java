/*
 * Holds a grouped product's items in a map keyed by product id, where each item carries the
 * quantity the customer entered. analyzeProduct fills the map, so it must run before the price,
 * validation and final-product methods. Until it runs, the total is zero and no error is raised.
 * onAddOption copies a new quantity into the matching stored item and re-renders the total.
 * calculateAdditionalPrice sums each item's quantity times its unit price. makeFinalProduct
 * returns a clone of the product that carries those same item objects. The in-stock flag from
 * renderOverStock is passed to the item list render.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.price.TierPriceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedProductDetailsImp extends BaseProductDetails {

    /**
     * Built by analyzeProduct from the product's item list. The items stored here are the objects
     * that prices, validation and the final product read, so their quantities are the customer's
     * current choice.
     */
    private Map<Integer/*product id*/, GroupedItemModel> mGroupedItemModelManager;
    /**
     * The stock flag last given to renderOverStock. renderOptions passes it to the list render so
     * the item rows can reflect the parent's stock.
     */
    private boolean mParentInStock;

    public GroupedProductDetailsImp() {
        mType = "grouped";
    }

    @Override
    protected void analyzeProduct() {
        // For any other model type the map is left as it was, which is null on the first call, so
        // totals stay zero.
        if (mProduct instanceof GroupedProductModel) {
            if (mGroupedItemModelManager == null) {
                mGroupedItemModelManager = new HashMap<>();
            } else {
                // The map is cleared so quantities from a previously analysed product do not carry
                // over.
                mGroupedItemModelManager.clear();
            }

            GroupedProductModel groupedProduct = (GroupedProductModel) mProduct;
            List<GroupedItemModel> groupedItems = groupedProduct.getGroupedItems();
            if (groupedItems != null && !groupedItems.isEmpty()) {
                for (GroupedItemModel groupedItem : groupedItems) {
                    // If two items share a product id, the later one replaces the earlier, so only
                    // it is priced and returned.
                    mGroupedItemModelManager.put(groupedItem.getProductId(), groupedItem);
                }
            }
        }
    }

    @Override
    protected void renderInStock() {
        renderPrice();
        renderOptions();
    }

    /**
     * Renders exactly what the in-stock path renders. The stock difference reaches the view only
     * through mParentInStock.
     */
    @Override
    protected void renderOutOfStock() {
        renderPrice();
        renderOptions();
    }

    @Override
    public double calculateAdditionalPrice() {
        // Sums the line totals of all stored items. For example, an item with quantity 2 at a
        // plain price of 5 and an item with quantity 0 give 10 + 0 = 10. The result is 0 when the
        // map is null or empty.
        double totalPrice = 0;
        if (mGroupedItemModelManager != null && !mGroupedItemModelManager.isEmpty()) {
            for (GroupedItemModel groupedItem : mGroupedItemModelManager.values()) {
                totalPrice += calculateItemPrice(groupedItem);
            }
        }

        return totalPrice;
    }

    @Override
    public void renderOverStock(boolean inStock) {
        mParentInStock = inStock;
        if (inStock) {
            renderInStock();
        } else {
            renderOutOfStock();
        }
    }

    @Override
    public void renderPrice() {
        // The grouped total is shown as one formatted total, without the base, special or tier
        // price layouts.
        mView.renderPriceAsConfigured(mCurrencyFormatter.formatTotalPrice(calculateAdditionalPrice()));
    }

    @Override
    public void renderOptions() {
        if (mProduct instanceof GroupedProductModel) {
            GroupedProductModel groupedProduct = (GroupedProductModel) mProduct;
            mView.renderGroupedProductList(mMode, mPriceHelper, groupedProduct.getGroupedItems(), mParentInStock);
        }
    }

    @Override
    public void onAddOption(Object optionModel) {
        if (optionModel instanceof GroupedItemModel) {
            GroupedItemModel selectedItem = (GroupedItemModel) optionModel;
            if (mGroupedItemModelManager != null && !mGroupedItemModelManager.isEmpty()) {
                // The selected item is matched to the stored one by product id, and only the
                // stored item is changed.
                GroupedItemModel groupedItem = mGroupedItemModelManager.get(selectedItem.getProductId());
                //Only the quantity is copied from the selected item
                groupedItem.setInputQuantity(selectedItem.getInputQuantity());
                // Re-rendered at once, so the shown total follows every quantity change.
                renderPrice();
            }
        }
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
        // The clone gets the map's items. HashMap iteration order is unspecified, so the list may
        // not follow the product's own item order. With an empty map the clone keeps the items it
        // was cloned with.
        GroupedProductModel finalProduct = (GroupedProductModel) mProduct.clone();
        if (mGroupedItemModelManager != null && !mGroupedItemModelManager.isEmpty()) {
            finalProduct.setGroupedItems(new ArrayList<>(mGroupedItemModelManager.values()));
        }

        return finalProduct;
    }

    @Override
    public int makeFinalQuantity() {
        // Quantities live on each item, so the grouped product as a whole counts once.
        return 1;
    }

    @Override
    public ErrorModel validateSelections() {
        ErrorModel error = null;
        boolean isQuantityChecked = false;
        // With no items there is nothing to check, so null (no error) is returned.
        if (mGroupedItemModelManager != null && !mGroupedItemModelManager.isEmpty()) {
            for (GroupedItemModel groupedItem : mGroupedItemModelManager.values()) {
                if (groupedItem.getInputQuantity() > 0) {
                    isQuantityChecked = true;
                }
            }

            if (!isQuantityChecked) {
                error = new ErrorModel();
                error.setType(ErrorModel.Type.INVALID_QUANTITY);
                error.setMessage(getString(R.string.product_error_specify_quantity));
            }
        }

        return error;
    }

    @Override
    public void renderShowPriceDisabled() {

    }

    @Override
    public void renderReloadProduct(ProductBaseModel finalProduct) {

    }

    @Override
    public boolean isAllOptionSelected() {
        // True when there are no items. Otherwise true only once some item has a positive
        // quantity.
        if (mGroupedItemModelManager != null && !mGroupedItemModelManager.isEmpty()) {
            for (GroupedItemModel groupedItem : mGroupedItemModelManager.values()) {
                if (groupedItem.getInputQuantity() > 0) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    /**
     * Quantities of zero or less add nothing. Otherwise the price mode picks the unit price. Modes
     * other than the four handled ones also give 0.
     */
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
                // The tier list can only lower the unit price. For example, price 10 with tiers
                // (qty 2 at 9) and quantity 3 gives 3 × 9 = 27.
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

    /**
     * Returns the lowest of the default price and the price of every tier whose qty is at most the
     * quantity. Tiers need not be sorted. With default 10, tiers (2 at 9) and (5 at 8), quantity 3
     * gives 9 and quantity 5 gives 8. A tier priced above the default never raises it.
     */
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
