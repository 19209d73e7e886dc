/*
 * Prices the detail view of a configurable product and computes its sell price and extras
 * subtotal, while the list and wish-list methods return null. The sell price comes only from the
 * product's own PriceBiz, using its list, final or special and tier prices, and never from the
 * product returned by getFinalProduct. That product matters to calculateSubTotalPrice instead:
 * when present, its options replace the product's own, while attributes still come from the
 * configured product.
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

import java.util.List;

/**
 * Rule class with no fields of its own; it uses the base class for the detail figures and the
 * price-enabled check.
 */
public class LpRule2 extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz build, CurrencyFormatter currencyFormatter) {
        return null;
    }

    @Override
    public PriceBiz analyzeWishList(ProductBiz build, CurrencyFormatter currencyFormatter) {
        return null;
    }

    /**
     * The detail price comes from the base-class detail analysis, and the label and enable flags
     * are copied onto the mode when one exists.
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
     * Returns 0 for a null product; the price chosen by the special-price check is then passed
     * with the quantity and tier list to findTheBestPrice.
     */
    @Override
    public double calculateSellPrice(ProductBiz build, int quantity) {
        double sellPrice = 0;

        if (build != null) {
            PriceBiz priceBiz = build.getPriceBiz();
            double price = priceBiz.getPrice();
            //Use the final price, falling back to the special price when it is not valid
            double finalPrice = priceBiz.getFinalPrice();
            if (!PriceHelper.isValidFinalPrice(finalPrice)) {
                finalPrice = priceBiz.getSpecialPrice();
            }

            // If hasSpecialPrice rejects the pair, the list price is kept and the final or special
            // value is ignored.
            if(PriceHelper.hasSpecialPrice(finalPrice, price)) {
                price = finalPrice;
            }

            sellPrice = PriceHelper.findTheBestPrice(price, quantity, priceBiz.getTierPriceList());
        }
        return sellPrice;
    }

    //This price only includes the price of attributes and options
    @Override
    public double calculateSubTotalPrice(ProductBiz build) {
        double attributePrice = 0;
        double optionPrice = 0;
        if (build != null) {
            List<AssociatedAttributeBiz> associatedAttributeBizList = build.getAssociatedAttributes();
            List<SimpleOptionBiz> simpleOptionBizList = build.getProductOptions();
            // When getFinalProduct returns a product, its option list is used even if null or
            // empty; options then add 0 and do not fall back to the configured product's options.
            ProductBiz associatedProduct = build.getFinalProduct();
            if (associatedProduct != null) {
                simpleOptionBizList = associatedProduct.getProductOptions();
            }
            // Attributes are always read from the configured product; for example, selected
            // attribute values of 5.0 plus selected options of 2.0 on the final product give 7.0.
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
     * Sums the selected-value totals over all attributes, giving 0 for a null or empty list.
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
     * Adds the price of each selected value only; a null or empty list gives 0.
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
     * Adds the selected-selection total of every option, giving 0 for a null or empty list.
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
     * Sums the prices of the selected selections in one option; unselected ones are ignored.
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
