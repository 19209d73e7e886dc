/*
 * Prices a configurable product for three views. List and detail pricing come from the base-class
 * simple-price analysis. The wish-list price is built here as the sell price for one unit plus the
 * subtotal of selected attribute values and option selections. calculateSellPrice takes the price
 * from the product returned by getFinalProduct when there is one, and otherwise resolves it from
 * the product's own PriceBiz with special and tier pricing. calculateSubTotalPrice walks
 * attributes to values and options to selections, adding only selected entries, and every analyze
 * method copies the product's label and price-enabled flags onto the price mode.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.configurable;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;
import com.melridex.common.price.PriceBizModeModel;

import java.util.List;

/**
 * Price rule for configurable products, supplied through the BaseRule overrides; it declares no
 * fields of its own.
 */
public class ConfigurableRule extends BaseRule {

    /**
     * List-view price: the figures come from the base class, and the product's label and enable
     * flags are stamped onto the returned mode only when the base class provides one.
     */
    @Override
    public PriceBiz analyze(ProductBiz build, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = analyzeSimplePriceForList(build.getPriceBiz(), currencyFormatter);

        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();
        if (priceBizMode != null) {
            priceBizMode.appendShowPriceLabel(build.isShowPriceLabel());
            priceBizMode.appendPriceEnabled(isEnablePrice(build));
        }

        return priceBiz;
    }

    /**
     * Detail-view counterpart of analyze, identical except that the base-class detail analysis
     * produces the figures.
     */
    @Override
    public PriceBiz analyzeDetails(ProductBiz build, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = analyzeSimplePriceForDetails(build.getPriceBiz(), currencyFormatter);

        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();
        if (priceBizMode != null) {
            priceBizMode.appendShowPriceLabel(build.isShowPriceLabel());
            priceBizMode.appendPriceEnabled(isEnablePrice(build));
        }

        return priceBiz;
    }

    /**
     * Wish-list price: unlike the other two views, it edits the product's own PriceBiz in place,
     * replacing its price mode and setting the as-configured price and its formatted text.
     */
    @Override
    public PriceBiz analyzeWishList(ProductBiz build, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = build.getPriceBiz();

        // A quantity of one is passed, so findTheBestPrice resolves the price for a single unit.
        double basePrice = calculateSellPrice(build, 1);
        double subTotal = calculateSubTotalPrice(build);

        // A fresh mode is built instead of reusing the one already on the PriceBiz, with type 6
        // and no tier price fixed here whatever the product's tier list holds.
        PriceBizMode priceBizMode = new PriceBizModeModel();
        priceBizMode.appendType(6);
        priceBizMode.appendHasTierPrice(false);
        priceBizMode.appendShowPriceLabel(build.isShowPriceLabel());
        priceBizMode.appendPriceEnabled(isEnablePrice(build));

        priceBiz.setPriceBizMode(priceBizMode);

        // For example, a sell price of 100.0 with selected attribute values of 5.0 and 3.0 and one
        // selected option at 2.0 gives 110.0, which formatTotalPrice turns into the display
        // string.
        double totalPriceAsConfigured = basePrice + subTotal;
        priceBiz.setPriceAsConfigured(totalPriceAsConfigured);
        priceBiz.setDisplayPriceAsConfigured(currencyFormatter.formatTotalPrice(totalPriceAsConfigured));

        return priceBiz;
    }

    /**
     * Returns 0 for a null product; when getFinalProduct yields a product, its final price is used
     * outright with no special or tier logic applied.
     */
    @Override
    public double calculateSellPrice(ProductBiz build, int quantity) {
        double sellPrice = 0;

        if (build != null) {
            //The Associated simple product has price's value
            ProductBiz associatedProduct = build.getFinalProduct();
            if (associatedProduct != null) {
                sellPrice = associatedProduct.getPriceBiz().getFinalPrice();
            } else {
                PriceBiz priceBiz = build.getPriceBiz();
                double price = priceBiz.getPrice();
                //Use the final price, falling back to the special price when it is not valid
                double finalPrice = priceBiz.getFinalPrice();
                if (!PriceHelper.isValidFinalPrice(finalPrice)) {
                    finalPrice = priceBiz.getSpecialPrice();
                }
                // The chosen final or special price replaces the list price only when
                // PriceHelper.hasSpecialPrice accepts it against that list price; otherwise the
                // list price stays.
                if (PriceHelper.hasSpecialPrice(finalPrice, price)) {
                    price = finalPrice;
                }

                // The tier list and quantity are applied last, to whichever price survived the
                // previous step.
                sellPrice = PriceHelper.findTheBestPrice(price, quantity, priceBiz.getTierPriceList());
            }
        }
        return sellPrice;
    }

    //This price only includes the price of attributes and options
    @Override
    public double calculateSubTotalPrice(ProductBiz build) {
        // The two parts are kept separate, so a null or empty list leaves its part at 0 while the
        // other part is still computed.
        double attributePrice = 0;
        double optionPrice = 0;
        if (build != null) {
            List<AssociatedAttributeBiz> associatedAttributeBizList = build.getAssociatedAttributes();
            List<SimpleOptionBiz> simpleOptionBizList = build.getProductOptions();
            if (associatedAttributeBizList != null && !associatedAttributeBizList.isEmpty()) {
                attributePrice = calculateTotalAttribute(associatedAttributeBizList);
            }
            if (simpleOptionBizList != null && !simpleOptionBizList.isEmpty()) {
                optionPrice = calculateTotalOption(simpleOptionBizList);
            }
        }
        return attributePrice + optionPrice;
    }

    /**
     * Adds the price of every selected value; unselected values and a null or empty list
     * contribute 0.
     */
    private double calculateTotalAttributeValue(List<AttributeValueBiz> attributeValueBizList) {
        double attrValuePrice = 0;

        if (attributeValueBizList != null && !attributeValueBizList.isEmpty()) {
            for (AttributeValueBiz attributeValueBiz : attributeValueBizList) {
                if (attributeValueBiz.isSelected()) {
                    attrValuePrice += attributeValueBiz.getPrice();
                }
            }
        }

        return attrValuePrice;
    }

    /**
     * Sums the selected-value totals of all attributes, so a product with nothing selected in any
     * attribute adds 0.
     */
    private double calculateTotalAttribute(List<AssociatedAttributeBiz> attributeList) {
        double attrPrice = 0;

        if (attributeList != null && !attributeList.isEmpty()) {
            for (AssociatedAttributeBiz associatedAttributeBiz : attributeList) {
                double value = calculateTotalAttributeValue(associatedAttributeBiz.getValueList());
                attrPrice += value;
            }
        }

        return attrPrice;
    }

    /**
     * Option counterpart of calculateTotalAttribute: it sums the selected-selection totals across
     * all options.
     */
    private double calculateTotalOption(List<SimpleOptionBiz> optionList) {
        double optionPrice = 0;

        if (optionList != null && !optionList.isEmpty()) {
            for (SimpleOptionBiz option : optionList) {
                double sectionPrice = calculateTotalSelection(option.getSelections());
                optionPrice += sectionPrice;
            }
        }

        return optionPrice;
    }

    /**
     * Adds the price of each selected selection, so two selected entries of 2.0 and 1.5 yield 3.5.
     */
    private double calculateTotalSelection(List<SimpleSelectionBiz> selectionList) {
        double selectionPrice = 0;

        if (selectionList != null && !selectionList.isEmpty()) {
            for (SimpleSelectionBiz selection : selectionList) {
                if (selection.isSelected()) {
                    selectionPrice += selection.getPrice();
                }
            }
        }

        return selectionPrice;
    }
}
