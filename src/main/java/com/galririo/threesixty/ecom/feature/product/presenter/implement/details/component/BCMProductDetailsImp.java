/*
 * Presents the details screen for one BCM product, turning option events from the view into
 * variant filtering, price selection and rendering calls back on the view. Selections flow from
 * onAddOption, onRemoveOption or onReplaceOption into the filters inherited from the base class,
 * then through findAvailableSKUs, which narrows which values later option rows may show. Each
 * event ends by rendering the price and calling onAllOptionValueFilled, which looks up the
 * matching SKU, rebuilds mFinalPrice from the variant and parent prices, and renders again or
 * applies pricing rules. State shared across calls includes mProduct, mFinalPrice,
 * mAvailableSkuId, mOptionManagerMap and the available-variant list and key set.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import android.text.TextUtils;
import android.util.Log;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMModifierOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMPriceModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMVariantModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMVariantOptionValueModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class BCMProductDetailsImp extends BCMBaseProductDetails {

    @Override
    protected void analyzeProduct() {
        mPricingRules = mProduct.getPricingRules();
        analyseOptions();
    }

    @Override
    protected void renderInStock() {
        renderPrice();
        // Options are only drawn when prices may be shown; custom fields are drawn either way.
        if(mProduct != null && mProduct.isShowPriceLabel()){
            renderOptions();
        }
        renderCustomFields();
    }

    @Override
    protected void renderOutOfStock() {
        renderPrice();
        if(mProduct != null && mProduct.isShowPriceLabel()){
            renderOptions();
        }
        renderCustomFields();
    }

    @Override
    public double calculateAdditionalPrice() {
        return calculateCustomOptionPrice();
    }

    @Override
    public void renderOverStock(boolean overStock) {
        if (overStock) {
            renderInStock();
        }else {
            renderOutOfStock();
        }
    }

    @Override
    public void renderPrice() {
        // When prices are hidden, the view shows a login prompt instead of any price, tag or bulk
        // pricing.
        if(mProduct.isShowPriceLabel()) {
            mView.hideBoxLoginToShowPrice();
            String priceType;
            BCMPriceModel priceModel;
            Double calculatedPrice;

            // mFinalPrice is set by onAllOptionValueFilled from the matching variant; until then
            // the product's own price model is shown.
            if (mFinalPrice != null){
                priceModel = mFinalPrice;
            }else {
                priceModel = mProduct.getPriceModel();
            }

            priceType = priceModel.getPriceType();
            // calculatedPrice starts as the plain price and is overridden per type below; it only
            // feeds the out-of-stock check further down.
            calculatedPrice = priceModel.getPrice();
            if ("price".equals(priceType)) {
                mView.renderPriceLabel(true);
                mView.renderBasePrice(priceModel.getDisplayPrice());
                mView.renderSavingPrice(null);

            } else if ("range".equals(priceType)) {
                mView.renderPriceLabel(true);
                mView.renderFromToPrice(priceModel.getDisplayMinPrice(), priceModel.getDisplayMaxPrice());
                mView.renderSavingPrice(null);

                // A range keeps the plain price unless both ends are zero, e.g. min 0 and max 0
                // gives 0, while min 0 and max 20 keeps getPrice().
                if (priceModel.getMinPrice() == 0 && priceModel.getMaxPrice() == 0) {
                    calculatedPrice = 0d;
                }

            } else if ("sale".equals(priceType)) {
                mView.renderPriceLabel(true);
                mView.renderBasePrice(priceModel.getDisplaySalePrice());
                mView.renderSavingPrice(null);

                calculatedPrice = priceModel.getSalePrice();

            } else if ("sale_price".equals(priceType)) {
                mView.renderPriceLabel(false);
                mView.renderSalePrice(priceModel.getDisplayPrice(), priceModel.getDisplaySalePrice());
                mView.renderSavingPrice(null);

                calculatedPrice = priceModel.getPrice();

            } else if ("retail_price".equals(priceType)) {
                mView.renderPriceLabel(false);
                mView.renderRetailPrice(priceModel.getDisplayPrice(), priceModel.getDisplayRetailPrice());
                mView.renderSavingPrice(priceModel.getDisplaySavingPrice());

                calculatedPrice = priceModel.getPrice();

            } else if ("retail_sale".equals(priceType)) {
                mView.renderPriceLabel(false);
                mView.renderRetailSale(priceModel.getDisplayRetailPrice(), priceModel.getDisplaySalePrice());
                mView.renderSavingPrice(priceModel.getDisplaySavingPrice());

                calculatedPrice = priceModel.getRetailPrice();

            } else if("retail_variant".equals(priceType)){
                mView.renderPriceLabel(false);
                mView.renderRetailPrice(priceModel.getDisplayVariantPrice(), priceModel.getDisplayRetailPrice());
                mView.renderSavingPrice(priceModel.getDisplaySavingPrice());

                calculatedPrice = priceModel.getVariantPrice();

            } else if ("retail_sale_price".equals(priceType)) {
                mView.renderPriceLabel(false);
                mView.renderRetailSalePrice(priceModel.getDisplayPrice(), priceModel.getDisplayRetailPrice(),
                        priceModel.getDisplaySalePrice());
                mView.renderSavingPrice(priceModel.getDisplaySavingPrice());

                calculatedPrice = priceModel.getPrice();

            } else if ("variant".equals(priceType)) {
                mView.renderPriceLabel(true);
                mView.renderBasePrice(priceModel.getDisplayVariantPrice());
                mView.renderSavingPrice(null);

                calculatedPrice = priceModel.getVariantPrice();

            } else {
                // By default set to PRICE if price type is not supported
                mView.renderPriceLabel(true);
                mView.renderBasePrice(priceModel.getDisplayPrice());
                mView.renderSavingPrice(null);
            }
            // An out-of-stock product whose chosen price is zero has its price display disabled
            // after the labels above were rendered.
            if (mProduct.isOutStock() && calculatedPrice == 0) {
                mView.disableDisplayPrice();
            }

            // The three sale-style types always ask for the sale tag; retail_price asks only when
            // retail exceeds price, e.g. retail 40 over price 30.
            if ("retail_sale_price".equals(priceType) ||
                    "retail_sale".equals(priceType) ||
                    "sale_price".equals(priceType)) {
                showSaleTag();

            } else if("retail_price".equals(priceType) &&
                    isRetailPriceGreaterDefault(priceModel)){
                showSaleTag();
            } else {
                mView.renderTag(null);
            }
            // Bulk pricing is always taken from the product's price model, not from mFinalPrice.
            mView.renderBulkPrice(mProduct.getPriceModel().getBulkPricing());
        } else {
            mView.showLoginToShowPrice();
        }
    }

    private void showSaleTag(){
        // The tag is only added when business settings exist and enable sale tags; otherwise the
        // previously rendered tag is left as it is.
        if(isShowSaleTag()){
            StickyInfoModel model = new StickyInfoModel();
            model.setLabel(mView.getContext().getString(R.string.product_sale_tag));
            mView.renderTag(model);
        }
    }

    private boolean isShowSaleTag(){
        return mBusinessSettingModel != null &&
                mBusinessSettingModel.isEnableSaleTag();
    }

    private boolean isCaseHaveSalePrice(BCMPriceModel priceModel){
        return (priceModel.getSalePrice() > 0) &&
                (priceModel.getRetailPrice() > priceModel.getSalePrice()
                || priceModel.getPrice() > priceModel.getSalePrice());
    }

    private boolean isRetailPriceGreaterDefault(BCMPriceModel priceModel){
        // A retail price of zero never counts, so retail 0 against price 0 returns false; retail
        // 40 against price 30 returns true.
        if(priceModel.getRetailPrice() > 0 && priceModel.getRetailPrice() > priceModel.getPrice()){
            return true;
        }
        return  false;
    }

    @Override
    public void disableRenderPrice() {
        mView.disableDisplayPrice();
    }

    @Override
    public void renderOptions() {

        // Passes the full option and modifier lists; per-row filtering by available SKUs happens
        // later in renderAtIndex.
        mView.renderOptions(mMode, mProduct.getInventoryTracking(), mProduct.getOptions(),
                mProduct.getModifierOptions());
    }

    @Override
    public void renderCustomFields() {
        mView.renderCustomFields(mProduct.getCustomFields());
    }

    @Override
    public void onNothingSelected(Object adapter) {

    }

    @Override
    public void onAddOption(Object object) {
        // Objects that are not option values skip filter updates but still re-render price and
        // re-match the SKU below.
        if (object instanceof BCMOptionValueModel) {
            BCMOptionValueModel model = (BCMOptionValueModel) object;

            // With variant tracking, each selection narrows the SKUs and refreshes only the next
            // tracked, SKU-attached option row with the values still available.
            if (isVariantTracking()) {
                int index = model.getOptionIndex();
                addToFilters(index, model);
                setSelectedValue(index, model, true);

                // Must run after addToFilters and setSelectedValue so the selected keys include
                // the new value.
                findAvailableSKUs();
                renderStockDescription(model);

                int nextIndex = getNextIndex(index);
                if (-1 != nextIndex) {
                    renderAtIndex(nextIndex);
                }
            } else {
                resetShowStockOfPricingRule();
                int index = model.getOptionIndex();
                addToFilters(index, model);
                setSelectedValue(index, model, true);
            }
        }
        // This render uses the mFinalPrice from before the new selection; onAllOptionValueFilled
        // then recomputes it and renders again when no pricing rule applies.
        renderPrice();
        onAllOptionValueFilled();
    }

    @Override
    public void onRemoveOption(Object object) {
        //Reset the final items
        mFinalProduct = null;

        if (object instanceof BCMOptionValueModel) {
            BCMOptionValueModel model = (BCMOptionValueModel) object;

            if (isVariantTracking()) {
                int index = model.getOptionIndex();
                // Filters at this index and every later one are dropped, since later choices were
                // made against the old SKU set.
                removeFromFiltersAtIndexAndAfter(index);

                findAvailableSKUs();
                renderDescriptionOutOfStock(mProduct.isOutStock());

                // Rows after the removed one are cleared because their available values depended
                // on it.
                resetAtIndexAndAfter(index + 1);
            } else {
                resetShowStockOfPricingRule();
                removeFromFilters(model.getOptionIndex());
            }
        }
        renderPrice();
        onAllOptionValueFilled();
        // These run after onAllOptionValueFilled, so a removal always leaves the short description
        // and stock level cleared even if a SKU still matches.
        renderBCMShortDescription(null);
        renderStockLevelInfo(null);
    }

    @Override
    public void onReplaceOption(Object removeObject, Object addObject) {
        if (removeObject instanceof BCMOptionValueModel
                && addObject instanceof BCMOptionValueModel) {

            BCMOptionValueModel removeModel = (BCMOptionValueModel) removeObject;
            BCMOptionValueModel addModel = (BCMOptionValueModel) addObject;

            if (isVariantTracking()) {
                // The new value replaces the filter at its index; filters after it are dropped
                // because their values may no longer fit a SKU.
                int index = addModel.getOptionIndex();
                addToFilters(index, addModel);
                removeFromFiltersAtIndexAndAfter(index + 1);
                // The old value is deselected before the new one is selected, so only the new
                // value stays marked at this index.
                setSelectedValue(index, removeModel, false);
                setSelectedValue(index, addModel, true);

                findAvailableSKUs();
                renderStockDescription(addModel);

                int nextIndex = getNextIndex(index);
                if (-1 != nextIndex) {
                    // The next tracked row is refilled from the new SKU set, and rows after it are
                    // cleared.
                    renderAtIndex(nextIndex);
                    resetAtIndexAndAfter(nextIndex + 1);
                }
            } else {
                resetShowStockOfPricingRule();
                int index = addModel.getOptionIndex();
                addToFilters(index, addModel);
                setSelectedValue(index, removeModel, false);
                setSelectedValue(index, addModel, true);
            }
        }
        renderPrice();
        onAllOptionValueFilled();
    }

    @Override
    public void onOptionValueChanged(Object object, Object value) {
        if (object instanceof BCMOptionModel) {
            BCMOptionModel model = (BCMOptionModel) object;
            // value must be a String or null; any other type throws a ClassCastException here.
            String inputStr = (String) value;
            changeOptionInputValue(model, inputStr);
            onAllOptionValueFilled();
        }
    }

    @Override
    public void onAllOptionValueFilled() {

        // A null result means the selections match no single SKU, which resets mAvailableSkuId to
        // -1 below.
        BCMVariantModel matchingVariant = findMatchingSKU();
        renderBCMShortDescription(matchingVariant);
        renderStockLevelInfo(matchingVariant);

        if (matchingVariant != null) {
            mAvailableSkuId = matchingVariant.getId();

            BCMPriceModel parentPriceModel = mProduct.getPriceModel();
            BCMPriceModel matchPriceModel = matchingVariant.getPrice();

            if (matchPriceModel.hasVariantPrice()){
                // A zero variant price below a positive parent retail is shown as
                // retail_sale_price: with parent retail 50 and parent price 40, retail shows 50,
                // sale 0, price 40 and saving 50 - 0 = 50.
                if (matchPriceModel.getPrice() == 0 && matchPriceModel.getPrice() < parentPriceModel.getRetailPrice()){
                    // The variant's price is cloned before editing so the variant's own model
                    // keeps its values.
                    mFinalPrice =  (BCMPriceModel) matchingVariant.getPrice().clone();

                    mFinalPrice.setPriceType("retail_sale_price");
                    mFinalPrice.setRetailPrice(parentPriceModel.getRetailPrice());
                    mFinalPrice.setSalePrice(0);
                    mFinalPrice.setPrice(parentPriceModel.getPrice());

                    mFinalPrice.setDisplayRetailPrice(mCurrencyFormatter.formatPrice(mFinalPrice.getRetailPrice()));
                    mFinalPrice.setDisplaySalePrice(mCurrencyFormatter.formatPrice(mFinalPrice.getSalePrice()));
                    mFinalPrice.setDisplayPrice(mCurrencyFormatter.formatPrice(mFinalPrice.getPrice()));

                    // Set saving price
                    mFinalPrice.setSavingPrice(mFinalPrice.getRetailPrice() - mFinalPrice.getSalePrice());
                    mFinalPrice.setDisplaySavingPrice(mCurrencyFormatter.formatPrice(mFinalPrice.getSavingPrice()));

                }
                else if(matchPriceModel.getPrice() < parentPriceModel.getRetailPrice()){
                    mFinalPrice =  (BCMPriceModel) matchingVariant.getPrice().clone();

                    mFinalPrice.setPriceType("retail_price");
                    mFinalPrice.setRetailPrice(parentPriceModel.getRetailPrice());
                    mFinalPrice.setPrice(matchPriceModel.getPrice());
                    mFinalPrice.setCalculatedPrice(matchPriceModel.getPrice());

                    mFinalPrice.setDisplayRetailPrice(mCurrencyFormatter.formatPrice(mFinalPrice.getRetailPrice()));
                    mFinalPrice.setDisplayPrice(mCurrencyFormatter.formatPrice(mFinalPrice.getPrice()));

                    mFinalPrice.setSavingPrice(mFinalPrice.getRetailPrice() - mFinalPrice.getPrice());
                    mFinalPrice.setDisplaySavingPrice(mCurrencyFormatter.formatPrice(mFinalPrice.getSavingPrice()));
                }
                else {
                    // A variant price at or above parent retail is used as the variant's own model
                    // object, not a copy.
                    mFinalPrice = matchingVariant.getPrice();
                }

            }else {
                // Variants without their own price fall back to the parent price model.
                mFinalPrice = mProduct.getPriceParentModel();
            }
        } else {
            mFinalPrice = mProduct.getPriceParentModel();
            mAvailableSkuId = -1;
        }

        // Without pricing rules the price is rendered straight from mFinalPrice; otherwise
        // processApplyPricingRules takes over rendering.
        if (!isSupportPricingRule()) {
            renderPrice();
        } else {
            boolean considerAdditionalPrice = false;
            BCMPriceModel priceModel = null;
            if (matchingVariant != null) {
                BCMPriceModel variantPriceModel = matchingVariant.getPrice();

                // Only a variant with a plain price and no retail or sale price supplies the base
                // for rules, and only then is the additional option price considered.
                if (variantPriceModel.hasPrice() && !variantPriceModel.hasRetailPrice()
                        && !variantPriceModel.hasSalePrice()) {
                    considerAdditionalPrice = true;
                    priceModel = variantPriceModel;
                }
            }

            if (priceModel == null) {
                priceModel = mProduct.getPriceModel();
            }

            // Cloned so applying rules never changes the variant's or the product's stored price
            // model.
            priceModel = (BCMPriceModel) priceModel.clone();

            processApplyPricingRules(priceModel, considerAdditionalPrice);
        }
    }


    /**
     * Builds a copy of the product holding the currently selected options and modifiers.
     *
     * @return Product model
     */
    @Override
    public BCMProductModel makeFinalProduct() {
        // Options and modifiers on the copy are replaced wholesale by the lists built from the
        // option managers.
        BCMProductModel product = (BCMProductModel) mProduct.clone();
        List<BCMOptionModel> options = new ArrayList<>();
        List<BCMModifierOptionModel> modifierOptions = new ArrayList<>();

        if (mOptionManagerMap != null && !mOptionManagerMap.isEmpty()) {
            Collection<ProductOptionManager> managerList = mOptionManagerMap.values();
            for (ProductOptionManager manager : managerList) {
                String type = manager.getType();
                BCMOptionModel optionModel = manager.getOptionModel();
                // The values from each manager's map are set back onto its option model before it
                // is added to the copy.
                optionModel.setOptionValues(new ArrayList<>(manager.getOptionModelMap().values()));

                // Types are matched ignoring case; a manager of any other type is left out of both
                // lists.
                if ("option".equalsIgnoreCase(type)) {
                    options.add(optionModel);
                } else if ("modifier".equalsIgnoreCase(type)) {
                    BCMModifierOptionModel modifierOptionModel = (BCMModifierOptionModel) optionModel;
                    // Text-style modifiers are only kept when the shopper typed something; every
                    // other modifier type is kept even with nothing chosen.
                    if ("text".equals(modifierOptionModel.getType())
                            || "multi_line_text".equals(modifierOptionModel.getType())
                            || "numbers_only_text".equals(modifierOptionModel.getType())) {
                        if (!TextUtils.isEmpty(modifierOptionModel.getInputValue())) {
                            modifierOptions.add(modifierOptionModel);
                        }
                    } else {
                        modifierOptions.add(modifierOptionModel);
                    }
                }
            }
        }
        product.setOptions(options);
        product.setModifierOptions(modifierOptions);
        return product;
    }

    @Override
    public int makeFinalQuantity() {
        return mView.makeFinalQuantity();
    }

    @Override
    public ErrorModel validateSelections() {
        return validateOption();
    }

    @Override
    public void renderReloadProduct(BCMProductModel product) {
        mFinalProduct = product;
        renderPrice();
    }

    @Override
    public void renderShowPriceDisabled() {

    }

    @Override
    public boolean isAllOptionSelected() {
        return isAllCustomOptionSelected();
    }

    /*==========================================*/
    /*================ Private method ==========*/
    /*==========================================*/

    // For variant
    private void findAvailableSKUs() {
        // The list and key set are reused between calls, so callers holding them see the refreshed
        // contents.
        if (mAvailableVariantKeyList == null) {
            mAvailableVariantKeyList = new HashSet<>();
        } else {
            mAvailableVariantKeyList.clear();
        }
        if (mAvailableVariantList == null) {
            mAvailableVariantList = new ArrayList<>();
        } else {
            mAvailableVariantList.clear();
        }

        List<String> selectedKeyList = getSelectedNonCheckboxValueKeyList();
        List<BCMVariantModel> variantModelList = mProduct.getVariants();
        // A variant is kept when it is in stock and its keys include every selected non-checkbox
        // key; with [red] selected, {red,S} is kept, an out-of-stock {red,M} and {blue,S} are not,
        // and the key set becomes {red,S}. An empty selection keeps every in-stock variant that
        // has keys.
        for (BCMVariantModel variantModel : variantModelList) {
            if (!variantModel.isOutStock() && variantModel.getKeys() != null &&
                    variantModel.getKeys().containsAll(selectedKeyList)) {
                mAvailableVariantList.add(variantModel);
                mAvailableVariantKeyList.addAll(variantModel.getKeys());
            }
        }

        Log.d("SKU", mAvailableVariantList.toString());
        Log.d("SKU key", mAvailableVariantKeyList.toString());
    }

    private void renderStockDescription(BCMOptionValueModel optionValueModel) {
        // Starts from the in-stock message so a value that matches no variant shows as in stock.
        renderDescriptionOutOfStock(false);

        if (optionValueModel != null && mProduct != null
                && mProduct.getVariants() != null && !mProduct.getVariants().isEmpty()) {
            List<BCMVariantModel> variantModels = mProduct.getVariants();
            for (BCMVariantModel variantModel : variantModels) {
                if (variantModel != null && variantModel.getOptionValues() != null) {
                    List<BCMVariantOptionValueModel> optionValues = variantModel.getOptionValues();
                    for (BCMVariantOptionValueModel optionValue : optionValues) {
                        // The break only leaves the inner loop, so when several variants contain
                        // this value the last one in the list decides the message.
                        if (optionValueModel.getId() == optionValue.getId()) {
                            renderDescriptionOutOfStock(variantModel.isOutStock());
                            break;
                        }
                    }
                }
            }
        }
    }

    private void renderDescriptionOutOfStock(boolean outOfStock) {
        // Stock messages are only shown when business settings exist and enable delivery
        // information.
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getEnableDeliveryInfomationForProduct()) {
            if (outOfStock) {
                mView.renderStockMessage(mBusinessSettingModel.getProductOutOfStockMessage());
            } else {
                mView.renderStockMessage(mBusinessSettingModel.getProductInStockMessage());
            }
        }
    }

    /**
     * Relies on findAvailableSKUs having filled mAvailableVariantKeyList; a value is offered only
     * if its key appears in some available SKU.
     */
    private void renderAtIndex(int index) {
        if (mOptionManagerMap != null && mOptionManagerMap.containsKey(index)) {
            ProductOptionManager optionManager = mOptionManagerMap.get(index);
            List<BCMOptionValueModel> optionValueModelList = optionManager.getOptionModel().getOptionValues();
            List<BCMOptionValueModel> availabelOptionValueModelList = new ArrayList<>();
            if (optionValueModelList != null && !optionValueModelList.isEmpty()) {
                for (BCMOptionValueModel optionValueModel : optionValueModelList) {
                    if (mAvailableVariantKeyList.contains(optionValueModel.getKey())) {
                        availabelOptionValueModelList.add(optionValueModel);
                    }
                }
                if(mProduct != null && mProduct.isShowPriceLabel()){
                    mView.renderOptions(mMode, index, availabelOptionValueModelList, true);
                }

            }
        }
    }

    private void resetAtIndexAndAfter(int index) {
        if (mOptionManagerMap != null) {
            // Walks consecutive indices from the start and stops at the first index missing from
            // the map.
            while (mOptionManagerMap.containsKey(index)) {
                // Only option types that take part in inventory tracking are cleared; other rows
                // keep their values.
                if (isOptionSupportInventoryTracking
                        (mOptionManagerMap.get(index).getOptionModel().getType())){
                    if (mProduct != null && mProduct.isShowPriceLabel()) {
                        mView.renderOptions(mMode, index, null, false);
                    }
                }
                index++;
            }
        }
    }

    /**
     * Returns the first key in the map's iteration order that is above currentIndex and whose
     * option is both tracked and attached to a SKU, or -1 when none qualifies.
     */
    private int getNextIndex(int currentIndex) {
        int nextIndex = -1;
        Iterator<Integer> iterator = mOptionManagerMap.keySet().iterator();
        boolean hasNextIndex = false;
        while (iterator.hasNext() && !hasNextIndex) {
            int optionIndex = iterator.next();
            ProductOptionManager productOptionManager = mOptionManagerMap.get(optionIndex);
            String type = productOptionManager.getOptionModel().getType();
            boolean isSupportInventoryTracking = isOptionSupportInventoryTracking(type);
            boolean isAttachToSku = productOptionManager.getOptionModel().isAttachToSKU();
            if (isSupportInventoryTracking && isAttachToSku && optionIndex > currentIndex) {
                nextIndex = optionIndex;
                hasNextIndex = true;
            }
        }
        return nextIndex;
    }
}
