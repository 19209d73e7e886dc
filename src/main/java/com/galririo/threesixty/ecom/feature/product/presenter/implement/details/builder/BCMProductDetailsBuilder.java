package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.builder;

import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.BCMProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.BCMProductDetailsImp;

/**
 * Picks the details behavior for a BIG_COMMERCE product type. Physical and digital products share
 * one behavior: options, modifiers and variants are handled the same way for both.
 */
public class BCMProductDetailsBuilder {

    private BCMProductDetailsBuilder() {
    }

    public static BCMProductDetailsBehavior build(String productType) {
        return new BCMProductDetailsImp();
    }
}
