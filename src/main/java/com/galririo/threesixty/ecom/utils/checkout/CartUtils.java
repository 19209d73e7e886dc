package com.galririo.threesixty.ecom.utils.checkout;

import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;

import java.util.List;

/**
 * Picks totals out of a cart's price lines.
 */
public class CartUtils {

    private static final String CODE_GRAND_TOTAL_INCL = "grand_total_incl";
    private static final String CODE_GRAND_TOTAL = "grand_total";
    private static final String CODE_SUBTOTAL = "subtotal";

    /**
     * The grand total including tax when the cart has one, else the grand total. Never null:
     * with neither line a line of 0 is returned.
     */
    public static CartPriceModel getGrandTotalAmount(List<CartPriceModel> cartPrices) {
        CartPriceModel price = find(cartPrices, CODE_GRAND_TOTAL_INCL);
        if (price == null) {
            price = find(cartPrices, CODE_GRAND_TOTAL);
        }
        return price != null ? price : emptyPrice();
    }

    /**
     * Never null, as for getGrandTotalAmount.
     */
    public static CartPriceModel getSubTotalAmount(List<CartPriceModel> cartPrices) {
        CartPriceModel price = find(cartPrices, CODE_SUBTOTAL);
        return price != null ? price : emptyPrice();
    }

    /**
     * A line of 0, so callers can read its price as a number.
     */
    private static CartPriceModel emptyPrice() {
        CartPriceModel price = new CartPriceModel();
        price.setPrice(0.0);
        return price;
    }

    /**
     * The first line with this code, ignoring case.
     */
    private static CartPriceModel find(List<CartPriceModel> cartPrices, String code) {
        if (cartPrices != null) {
            for (CartPriceModel price : cartPrices) {
                if (price != null && code.equalsIgnoreCase(price.getCode())) {
                    return price;
                }
            }
        }
        return null;
    }
}
