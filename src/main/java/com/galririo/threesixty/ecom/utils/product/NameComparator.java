package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.Comparator;

/**
 * Orders products by title, ignoring case. True sorts Z to A, false A to Z. Products without a
 * title come last.
 */
public class NameComparator implements Comparator<ProductBaseModel> {

    private final boolean mDescending;

    public NameComparator(boolean descending) {
        mDescending = descending;
    }

    @Override
    public int compare(ProductBaseModel first, ProductBaseModel second) {
        String firstTitle = first.getTitle();
        String secondTitle = second.getTitle();
        if (firstTitle == null || secondTitle == null) {
            return firstTitle == null ? (secondTitle == null ? 0 : 1) : -1;
        }
        int result = firstTitle.compareToIgnoreCase(secondTitle);
        return mDescending ? -result : result;
    }
}
