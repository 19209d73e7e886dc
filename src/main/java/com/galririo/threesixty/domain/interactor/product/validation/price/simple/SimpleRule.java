/*
 * Prices a plain product with optional priced selections, using the same list, detail, sell-price
 * and option-total logic as GalriRioSimpleRule. Its wish-list path differs: it builds a new mode
 * and stores a configured total, the unit sell price at quantity 1 plus the selected option
 * prices, both as a number and as a formatted string.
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
import com.melridex.common.price.PriceBizModeModel;

import java.util.List;

public class SimpleRule extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz product, CurrencyFormatter currencyFormatter) {
        // No null check here: a null product throws.
        PriceBiz priceBiz = product.getPriceBiz();
        priceBiz = analyzeSimplePriceForList(priceBiz, currencyFormatter);

        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();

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
        PriceBiz priceBiz = product.getPriceBiz();

        // Quantity 1 is passed, so any tier lookup in findTheBestPrice is made for a single unit.
        double subTotal = calculateSellPrice(product, 1);

        // Example: a valid final price of 20 that passes hasSpecialPrice, with selected option
        // prices 2 and 1.5, gives 23.5 if the tier lookup keeps 20.
        subTotal += calculateSubTotalPrice(product);

        List<SimpleOptionBiz> options = product.getProductOptions();

        PriceBizMode priceBizMode = new PriceBizModeModel();

        // Type 6 is used whenever the option list is non-empty, even if nothing in it is selected,
        // and type 7 otherwise.
        if (null != options && !options.isEmpty()) {
            priceBizMode.appendType(6);
        } else {
            priceBizMode.appendType(7);
        }

        priceBizMode.appendHasTierPrice(false);
        priceBizMode.appendShowPriceLabel(product.isShowPriceLabel());
        priceBizMode.appendPriceEnabled(isEnablePrice(product));

        // The new mode replaces any mode already on the product's PriceBiz, which is changed in
        // place and returned.
        priceBiz.setPriceBizMode(priceBizMode);

        priceBiz.setPriceAsConfigured(subTotal);
        priceBiz.setDisplayPriceAsConfigured(currencyFormatter.formatTotalPrice(subTotal));

        return priceBiz;
    }

    @Override
    public double calculateSellPrice(ProductBiz product, int quantity) {
        double sellPrice = 0d;
        if (null != product) {
            PriceBiz priceBiz = product.getPriceBiz();
            double price = priceBiz.getPrice();
            double finalPrice = priceBiz.getFinalPrice();

            // Final price when valid, else special price; hasSpecialPrice then chooses between
            // that candidate and the normal price before tiers apply for the quantity.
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
        // Sums the prices of every selected selection across all options, ignoring quantity; a
        // null product or a null or empty option list gives 0.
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
