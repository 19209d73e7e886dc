package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.Comparator;

/**
 * Orders products by price. True sorts cheapest first, false dearest first. Products without a
 * price count as 0.
 */
public class PriceComparator implements Comparator<ProductBaseModel> {

    private final boolean mAscending;

    public PriceComparator(boolean ascending) {
        mAscending = ascending;
    }

    @Override
    public int compare(ProductBaseModel first, ProductBaseModel second) {
        int result = Double.compare(priceOf(first), priceOf(second));
        return mAscending ? result : -result;
    }

    private static double priceOf(ProductBaseModel product) {
        return product.getPriceModel() == null ? 0.0 : product.getPriceModel().getPrice();
    }
}
