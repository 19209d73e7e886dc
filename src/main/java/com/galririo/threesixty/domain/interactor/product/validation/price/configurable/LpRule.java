/*
 * Prices the detail view of a configurable product and computes its sell price and selected-extras
 * subtotal; the list and wish-list methods return null, so callers get no PriceBiz from them.
 * calculateSellPrice prefers the price of the product from getFinalProduct and otherwise resolves
 * the product's own list, special and tier prices. calculateSubTotalPrice adds the prices of
 * selected attribute values and option selections. findSCSimpleProduct narrows the simple products
 * linked to selected configurable options down to those shared by every such option and returns
 * one of them.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.configurable;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rule class with no fields of its own; its sell-price and subtotal logic matches
 * ConfigurableRule, and it differs in which views are priced.
 */
public class LpRule extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz build, CurrencyFormatter currencyFormatter) {
        return null;
    }

    @Override
    public PriceBiz analyzeWishList(ProductBiz build, CurrencyFormatter currencyFormatter) {
        return null;
    }

    /**
     * The detail price comes from the base-class detail analysis; the product's label and enable
     * flags are copied onto the mode only when the base class provides one.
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
     * Returns 0 for a null product; a product from getFinalProduct supplies its final price
     * directly and bypasses special and tier handling.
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

                // For example, with a list price of 50.0 and a final price of 40.0 that passes
                // isValidFinalPrice, 40.0 is used when hasSpecialPrice accepts the pair, and
                // findTheBestPrice then applies the tier list for the given quantity.
                if(PriceHelper.hasSpecialPrice(finalPrice, price)) {
                    price = finalPrice;
                }

                sellPrice = PriceHelper.findTheBestPrice(price, quantity, priceBiz.getTierPriceList());
            }
        }
        return sellPrice;
    }

    //This price only includes the price of attributes and options
    @Override
    public double calculateSubTotalPrice(ProductBiz build) {
        // Each part starts at 0 and is computed only for a non-empty list, so a product without
        // attributes or options gets just the other part, or 0.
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
     * Returns null when the product is null or has no configurable attributes, or when no simple
     * product is common to all selected options that list products.
     */
    private SCProductBiz findSCSimpleProduct(ProductBiz productBiz) {
        SCProductBiz result = null;

        if (productBiz != null) {
            List<SCAttributeBiz> scProducts = productBiz.getConfigurableAttributes();
            if (scProducts != null && !scProducts.isEmpty()) {
                // Candidates are keyed by product id, so a product listed twice under one option
                // counts once, and the later duplicate replaces the earlier entry.
                Map<Integer, SCProductBiz> candidates = new HashMap<>();
                // The first selected option with a non-empty product list seeds the set; a flag is
                // used instead of candidates.isEmpty() so that an intersection that empties the
                // set is not reseeded by a later option.
                boolean candidatesSeeded = false;
                for (SCAttributeBiz attribute : scProducts) {
                    List<SCOptionBiz> options = attribute.getOptions();
                    if (options != null && !options.isEmpty()) {
                        for (SCOptionBiz option : options) {
                            if (option.isSelected()) {
                                List<SCProductBiz> simpleProducts = option.getProducts();
                                // A selected option with a null or empty product list is skipped
                                // entirely and does not narrow the candidates.
                                if (simpleProducts != null && !simpleProducts.isEmpty()) {
                                    if (!candidatesSeeded) {
                                        candidatesSeeded = true;
                                        for (SCProductBiz simpleProduct : simpleProducts) {
                                            candidates.put(simpleProduct.getId(), simpleProduct);
                                        }
                                    } else {
                                        // Keep only the products shared by every selected option
                                        Map<Integer, SCProductBiz> selectedCandidates = new HashMap<>();
                                        for (SCProductBiz simpleProduct : simpleProducts) {
                                            int id = simpleProduct.getId();
                                            if (candidates.containsKey(id)) {
                                                selectedCandidates.put(id, simpleProduct);
                                            }
                                        }
                                        // Clearing and refilling keeps the same map object, so
                                        // candidates remains the working set for the next selected
                                        // option.
                                        candidates.clear();
                                        candidates.putAll(selectedCandidates);
                                    }
                                }
                            }
                        }
                    }
                }

                // When several candidates remain, the one returned is simply the first entry in
                // HashMap iteration order, not a choice by price or list position.
                if (!candidates.isEmpty()) {
                    result = candidates.entrySet().iterator().next().getValue();
                }
            }
        }

        return result;
    }

    /**
     * Sums the selected-value totals across all associated attributes; null or empty lists add 0.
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
     * Only values flagged as selected contribute, so a selected value at 4.0 and an unselected one
     * at 6.0 give 4.0.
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
     * Adds the selected-selection total of every option; a null or empty option list adds 0.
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
     * Sums the prices of the selected selections within one option.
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
