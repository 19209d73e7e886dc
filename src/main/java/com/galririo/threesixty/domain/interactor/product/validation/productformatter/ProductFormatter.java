package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.melridex.common.price.CurrencyFormatter;

/**
 * Prepares a product's child items for display, on the details page or in the shopping cart.
 * The given product is changed in place and returned.
 */
public interface ProductFormatter {

    ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter,
                      boolean resetInputQuantity);

    ProductBiz formatForShoppingCart(ProductBiz productBiz, CurrencyFormatter currencyFormatter);
}
