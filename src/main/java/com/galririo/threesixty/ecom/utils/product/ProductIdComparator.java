package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.Comparator;
import java.util.Objects;

/**
 * Orders products by id, which is their position in the catalogue. True sorts lowest first.
 * Numeric ids compare as numbers, others as text.
 */
public class ProductIdComparator implements Comparator<ProductBaseModel> {

    private final boolean mAscending;

    public ProductIdComparator(boolean ascending) {
        mAscending = ascending;
    }

    @Override
    public int compare(ProductBaseModel first, ProductBaseModel second) {
        String firstId = Objects.toString(first.getId(), "");
        String secondId = Objects.toString(second.getId(), "");
        int result;
        try {
            result = Long.compare(Long.parseLong(firstId), Long.parseLong(secondId));
        } catch (NumberFormatException e) {
            result = firstId.compareTo(secondId);
        }
        return mAscending ? result : -result;
    }
}
