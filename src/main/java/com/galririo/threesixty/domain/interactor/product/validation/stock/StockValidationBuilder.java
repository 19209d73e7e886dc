package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;

import java.util.List;

/**
 * Picks the stock check for a product type. A grouped product is in stock when any of its items
 * is; every other product carries its own flag.
 */
public final class StockValidationBuilder {

    public interface StockValidation {
        boolean isInStock(ProductBiz productBiz);
    }

    private StockValidationBuilder() {
    }

    public static StockValidation build(String productType) {
        if ("grouped".equalsIgnoreCase(productType)) {
            return StockValidationBuilder::isGroupedInStock;
        }
        return productBiz -> productBiz != null && productBiz.isInStock();
    }

    private static boolean isGroupedInStock(ProductBiz productBiz) {
        if (productBiz == null) {
            return false;
        }
        List<GroupedItemBiz> items = productBiz.getGroupedItems();
        if (items == null || items.isEmpty()) {
            return productBiz.isInStock();
        }
        for (GroupedItemBiz item : items) {
            if (item.isInStock()) {
                return true;
            }
        }
        return false;
    }
}
