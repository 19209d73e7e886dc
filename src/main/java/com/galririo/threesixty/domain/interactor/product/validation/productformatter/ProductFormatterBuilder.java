package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

/**
 * Picks the formatter for a product type: grouped products format their child items, the other
 * types are passed through.
 */
public final class ProductFormatterBuilder {

    private ProductFormatterBuilder() {
    }

    public static ProductFormatter build(String productType) {
        if ("grouped".equalsIgnoreCase(productType)) {
            return new GroupedFormatter();
        }
        return new BaseFormatter();
    }
}
