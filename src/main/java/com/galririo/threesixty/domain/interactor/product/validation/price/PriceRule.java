package com.galririo.threesixty.domain.interactor.product.validation.price;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.melridex.common.price.CurrencyFormatter;

/**
 * Price analysis of one kind of product: the price shown in lists, on the details page and in
 * the wish list, and the sell price and option subtotal it rests on.
 */
public interface PriceRule {

    PriceBiz analyze(ProductBiz product, CurrencyFormatter currencyFormatter);

    PriceBiz analyzeDetails(ProductBiz product, CurrencyFormatter currencyFormatter);

    PriceBiz analyzeWishList(ProductBiz product, CurrencyFormatter currencyFormatter);

    double calculateSellPrice(ProductBiz product, int quantity);

    double calculateSubTotalPrice(ProductBiz product);
}
