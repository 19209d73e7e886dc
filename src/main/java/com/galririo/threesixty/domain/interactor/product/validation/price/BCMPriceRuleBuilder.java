package com.galririo.threesixty.domain.interactor.product.validation.price;

import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMVariantBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.melridex.common.price.CurrencyFormatter;

/**
 * Price rule of BigCommerce products. Every BigCommerce product type is priced the same way, from
 * its price, sale price and retail price.
 */
public final class BCMPriceRuleBuilder {

    private static final String PRICE = "price";
    private static final String SALE_PRICE = "sale_price";
    private static final String RETAIL_PRICE = "retail_price";
    private static final String RETAIL_SALE_PRICE = "retail_sale_price";

    private BCMPriceRuleBuilder() {
    }

    public static BCMPriceRule build(String productType) {
        return new BCMPriceRule();
    }

    public static class BCMPriceRule {

        public PriceBiz analyzeList(BCMProductBiz product, CurrencyFormatter currencyFormatter) {
            return analyzeProduct(product, currencyFormatter);
        }

        public PriceBiz analyzeDetails(BCMProductBiz product, CurrencyFormatter currencyFormatter) {
            return analyzeProduct(product, currencyFormatter);
        }

        /**
         * The product's own price, kept beside the price of the chosen variant.
         */
        public PriceBiz analyzeParent(BCMProductBiz product, CurrencyFormatter currencyFormatter) {
            return analyzeProduct(product, currencyFormatter);
        }

        /**
         * An ordered item: its calculated price is what was paid for one, shown alone and times
         * the quantity ordered.
         */
        public PriceBiz analyzeOrder(BCMProductBiz product, CurrencyFormatter currencyFormatter) {
            PriceBiz priceBiz = analyzeProduct(product, currencyFormatter);
            if (priceBiz != null) {
                priceBiz.setDisplayOrderItemPrice(currencyFormatter.formatPrice(priceBiz.getCalculatedPrice()));
                priceBiz.setDisplayOrderItemWithQuantityPrice(
                        currencyFormatter.formatPrice(priceBiz.getCalculatedPrice() * product.getQuantity()));
            }
            return priceBiz;
        }

        public PriceBiz analyzeVariant(BCMVariantBiz variant, CurrencyFormatter currencyFormatter) {
            if (variant == null) {
                return null;
            }
            return analyze(variant.getPrice(), variant.getSalePrice(), variant.getRetailPrice(),
                    variant.getCalculatedPrice(), currencyFormatter);
        }

        private PriceBiz analyzeProduct(BCMProductBiz product, CurrencyFormatter currencyFormatter) {
            if (product == null) {
                return null;
            }
            return analyze(product.getPrice(), product.getSalePrice(), product.getRetailPrice(),
                    product.getCalculatedPrice(), currencyFormatter);
        }

        /**
         * A sale price counts when it is above 0 and below the price; a retail price counts when
         * it is above the price actually paid. The saving is the retail (or regular) price less the
         * price paid, and the sale tag shows when there is a saving.
         */
        private PriceBiz analyze(Double priceValue, Double salePriceValue, Double retailPriceValue,
                                 Double calculatedPriceValue, CurrencyFormatter currencyFormatter) {
            double price = priceValue == null ? 0 : priceValue;
            double salePrice = salePriceValue == null ? 0 : salePriceValue;
            double retailPrice = retailPriceValue == null ? 0 : retailPriceValue;

            boolean onSale = salePrice > 0 && salePrice < price;
            double paid = onSale ? salePrice : price;
            boolean hasRetail = retailPrice > paid;

            String priceType;
            double savingPrice;
            if (onSale && hasRetail) {
                priceType = RETAIL_SALE_PRICE;
                savingPrice = retailPrice - salePrice;
            } else if (onSale) {
                priceType = SALE_PRICE;
                savingPrice = price - salePrice;
            } else if (hasRetail) {
                priceType = RETAIL_PRICE;
                savingPrice = retailPrice - price;
            } else {
                priceType = PRICE;
                savingPrice = 0;
            }

            PriceBiz priceBiz = new PriceBiz();
            priceBiz.setPriceType(priceType);
            priceBiz.setPrice(price);
            priceBiz.setSalePrice(salePrice);
            priceBiz.setRetailPrice(retailPrice);
            priceBiz.setCalculatedPrice(calculatedPriceValue == null ? paid : calculatedPriceValue);
            priceBiz.setSellPrice(paid);
            priceBiz.setSavingPrice(savingPrice);
            priceBiz.setShowSaleTag(savingPrice > 0);

            priceBiz.setDisplayPrice(currencyFormatter.formatPrice(price));
            priceBiz.setDisplaySalePrice(currencyFormatter.formatPrice(salePrice));
            priceBiz.setDisplayRetailPrice(currencyFormatter.formatPrice(retailPrice));
            priceBiz.setDisplaySellPrice(currencyFormatter.formatPrice(paid));
            priceBiz.setDisplaySavingPrice(currencyFormatter.formatPrice(savingPrice));
            return priceBiz;
        }
    }
}
