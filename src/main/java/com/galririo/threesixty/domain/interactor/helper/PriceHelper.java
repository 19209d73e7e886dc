package com.galririo.threesixty.domain.interactor.helper;

import com.galririo.threesixty.domain.model.product.price.TierPriceBiz;

import java.util.List;

/**
 * Price checks shared by the price rules and formatters.
 */
public final class PriceHelper {

    private PriceHelper() {
    }

    /**
     * A final price counts only when it is positive; the server sends 0 when there is none.
     */
    public static boolean isValidFinalPrice(double finalPrice) {
        return finalPrice > 0;
    }

    /**
     * A special price applies when it is positive and lower than the regular price.
     */
    public static boolean hasSpecialPrice(double specialPrice, double price) {
        return specialPrice > 0 && specialPrice < price;
    }

    /**
     * The lowest of the default price and every tier price whose quantity the given quantity
     * reaches.
     */
    public static double findTheBestPrice(double defaultPrice, int quantity,
                                          List<TierPriceBiz> tierPriceList) {
        double bestPrice = defaultPrice;

        if (tierPriceList != null && !tierPriceList.isEmpty()) {
            for (TierPriceBiz tierPrice : tierPriceList) {
                if (tierPrice != null && quantity >= tierPrice.getQty()) {
                    bestPrice = Math.min(bestPrice, tierPrice.getPrice());
                }
            }
        }

        return bestPrice;
    }
}
