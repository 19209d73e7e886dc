/*
 * Prices a product that has a plain price and an optional lower special price, filling in the sell
 * price, the display strings and a price mode. The list and details entry points share one
 * analysis and differ only in whether tier prices are flagged in the mode. isEnablePrice checks
 * the product's price switch, with a null product counting as off.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;
import com.melridex.common.price.PriceBizModeModel;

/**
 * Shared analysis of a plain price: the mode is type 1 for the regular price and type 2 when a
 * special (or final) price is lower. Detail pages also flag tier prices; lists do not.
 */
public abstract class BaseRule implements PriceRule {

    protected PriceBiz analyzeSimplePriceForList(PriceBiz priceBiz,
                                                 CurrencyFormatter currencyFormatter) {
        return analyzeSimplePrice(priceBiz, currencyFormatter, false);
    }

    protected PriceBiz analyzeSimplePriceForDetails(PriceBiz priceBiz,
                                                    CurrencyFormatter currencyFormatter) {
        return analyzeSimplePrice(priceBiz, currencyFormatter, true);
    }

    protected boolean isEnablePrice(ProductBiz product) {
        return product != null && product.isPriceEnabled();
    }

    private PriceBiz analyzeSimplePrice(PriceBiz priceBiz, CurrencyFormatter currencyFormatter,
                                        boolean withTierPrice) {
        if (priceBiz == null) {
            // A null input yields a new PriceBiz that is filled and returned. Otherwise the given
            // object is changed in place and returned.
            priceBiz = new PriceBiz();
        }

        double price = priceBiz.getPrice();
        double specialPrice = priceBiz.getFinalPrice();
        // The final price is preferred when PriceHelper accepts it. Otherwise the special price
        // becomes the candidate.
        if (!PriceHelper.isValidFinalPrice(specialPrice)) {
            specialPrice = priceBiz.getSpecialPrice();
        }
        boolean hasSpecialPrice = PriceHelper.hasSpecialPrice(specialPrice, price);
        // The candidate replaces the regular price only when PriceHelper.hasSpecialPrice accepts
        // it against that price.
        double sellPrice = hasSpecialPrice ? specialPrice : price;

        PriceBizMode priceBizMode = new PriceBizModeModel();
        // Mode type 2 means the sell price comes from the special or final price. Type 1 means it
        // is the regular price.
        priceBizMode.appendType(hasSpecialPrice ? 2 : 1);
        // A null or empty tier list never sets the tier flag, and the list entry point never sets
        // it.
        priceBizMode.appendHasTierPrice(withTierPrice && priceBiz.getTierPriceList() != null
                && !priceBiz.getTierPriceList().isEmpty());
        priceBiz.setPriceBizMode(priceBizMode);

        priceBiz.setSellPrice(sellPrice);
        priceBiz.setDisplayPrice(currencyFormatter.formatPrice(price));
        // When no special price applies, the display special price is set to null, which replaces
        // any earlier display value.
        priceBiz.setDisplaySpecialPrice(hasSpecialPrice
                ? currencyFormatter.formatPrice(specialPrice) : null);
        priceBiz.setDisplaySellPrice(currencyFormatter.formatPrice(sellPrice));

        return priceBiz;
    }
}
