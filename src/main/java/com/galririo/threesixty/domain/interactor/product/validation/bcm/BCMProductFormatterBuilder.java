/*
 * Orders a BigCommerce product's options by sort order and returns the same product object. build
 * ignores its argument and returns a new formatter on each call. format ignores the currency
 * formatter and the reset flag.
 */
package com.galririo.threesixty.domain.interactor.product.validation.bcm;

import com.galririo.threesixty.domain.model.product.bcm.BCMOptionBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.melridex.common.price.CurrencyFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Formatter of BigCommerce products ("bcc", the only kind): it puts the product's options in
 * their sort order. The same product is returned.
 */
public final class BCMProductFormatterBuilder {

    private BCMProductFormatterBuilder() {
    }

    public static BCMProductFormatter build(String formatterType) {
        return new BCMProductFormatter();
    }

    public static class BCMProductFormatter {

        public BCMProductBiz format(BCMProductBiz product, CurrencyFormatter currencyFormatter,
                                    boolean resetInputQuantity) {
            if (product == null) {
                // A null product gives null rather than an exception.
                return null;
            }
            List<BCMOptionBiz> options = product.getOptions();
            // The list returned by getOptions is sorted in place, and lists of zero or one option
            // are left untouched. For example, sort orders 3, 1, 2 become 1, 2, 3. Options with
            // equal sort orders keep their relative order, because Collections.sort is stable.
            if (options != null && options.size() > 1) {
                Collections.sort(options,
                        (left, right) -> Integer.compare(left.getSortOrder(), right.getSortOrder()));
            }
            return product;
        }
    }
}
