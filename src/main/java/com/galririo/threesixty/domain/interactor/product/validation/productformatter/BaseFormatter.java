package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.melridex.common.price.CurrencyFormatter;

/**
 * Formatter of product types whose price needs no per-item work: the product is handed back
 * as it is. Types with child items extend it.
 */
public class BaseFormatter implements ProductFormatter {

    @Override
    public ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter,
                             boolean resetInputQuantity) {
        return productBiz;
    }

    @Override
    public ProductBiz formatForShoppingCart(ProductBiz productBiz,
                                            CurrencyFormatter currencyFormatter) {
        return productBiz;
    }
}
