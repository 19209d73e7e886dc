/*
 * Prices a plain product with optional priced selections. analyze and analyzeDetails run the base
 * list and detail helpers on the product's PriceBiz and add the label and enabled flags to the
 * resulting mode. analyzeWishList returns the base list result without those flags.
 * calculateSellPrice gives the unit price at a quantity, and calculateSubTotalPrice sums only the
 * selected option selections.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.simple;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;

import java.util.List;

public class GalriRioSimpleRule extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz product, CurrencyFormatter currencyFormatter) {
        // No null check here: a null product throws.
        PriceBiz priceBiz = product.getPriceBiz();

        priceBiz = analyzeSimplePriceForList(priceBiz, currencyFormatter);

        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();

        // Only the two flags are added; the type and tier flag stay as the base helper left them.
        if (null != priceBizMode) {
            priceBizMode.appendShowPriceLabel(product.isShowPriceLabel());
            priceBizMode.appendPriceEnabled(isEnablePrice(product));
        }

        return priceBiz;
    }

    @Override
    public PriceBiz analyzeDetails(ProductBiz product, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = product.getPriceBiz();
        priceBiz = analyzeSimplePriceForDetails(priceBiz, currencyFormatter);

        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();

        if (null != priceBizMode) {
            priceBizMode.appendShowPriceLabel(product.isShowPriceLabel());
            priceBizMode.appendPriceEnabled(isEnablePrice(product));
        }

        return priceBiz;
    }

    @Override
    public PriceBiz analyzeWishList(ProductBiz product, CurrencyFormatter currencyFormatter) {
        return analyzeSimplePriceForList(product.getPriceBiz(), currencyFormatter);
    }

    @Override
    public double calculateSellPrice(ProductBiz product, int quantity) {
        double sellPrice = 0d;
        if (null != product) {
            PriceBiz priceBiz = product.getPriceBiz();
            double price = priceBiz.getPrice();
            double finalPrice = priceBiz.getFinalPrice();

            // The candidate is the final price when PriceHelper.isValidFinalPrice accepts it,
            // otherwise the special price. hasSpecialPrice then chooses between that candidate and
            // the normal price, and findTheBestPrice applies tiers for the quantity.
            if (PriceHelper.isValidFinalPrice(finalPrice)) {
                sellPrice = finalPrice;
            } else {
                sellPrice = priceBiz.getSpecialPrice();
            }

            sellPrice = PriceHelper.hasSpecialPrice(sellPrice, price) ? sellPrice : price;
            sellPrice = PriceHelper.findTheBestPrice(sellPrice, quantity, priceBiz.getTierPriceList());
        }

        return sellPrice;
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz product) {
        // Example: option A with selections 2 (selected) and 3 (not) plus option B with 1.5
        // (selected) gives 3.5; each selection price is added once, with no quantity.
        double totalSellPrice = 0d;

        if (null != product) {
            List<SimpleOptionBiz> options = product.getProductOptions();
            if (null != options && !options.isEmpty()) {
                totalSellPrice = calculateTotalOption(options);
            }
        }

        return totalSellPrice;
    }

    private double calculateTotalSelection(List<SimpleSelectionBiz> selections) {
        double total = 0;

        if (null != selections && !selections.isEmpty()) {
            for (SimpleSelectionBiz selection : selections) {
                // Unselected entries are skipped, so an option with nothing chosen, or a null or
                // empty selection list, adds 0.
                if (selection.isSelected()) {
                    total += selection.getPrice();
                }
            }
        }

        return total;
    }

    private double calculateTotalOption(List<SimpleOptionBiz> options) {
        double totalOption = 0;
        if (null != options && !options.isEmpty()) {
            for (SimpleOptionBiz optionBiz : options) {
                totalOption += calculateTotalSelection(optionBiz.getSelections());
            }
        }
        return totalOption;
    }

}
