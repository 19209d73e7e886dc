package com.melridex.common.price;

/**
 * How a product's price is shown: the price rule type, whether tier prices or quantity discounts
 * apply, and whether the price and its label are shown.
 */
public interface PriceBizMode {

    void appendType(int bizType);

    void appendHasTierPrice(boolean hasTierPrice);

    void appendHasQuantityDiscount(boolean hasQuantityDiscount);

    void appendShowPriceLabel(boolean showPriceLabel);

    void appendPriceEnabled(boolean priceEnabled);

    /**
     * One number for the type and the tier-price flag, used to pick a price layout.
     */
    int toIntValue();

    boolean isShowPriceLabel();

    boolean isPriceEnabled();
}
