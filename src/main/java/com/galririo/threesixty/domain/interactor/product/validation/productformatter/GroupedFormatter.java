/*
 * Prices the child items of a grouped product in place, for product display and for the shopping
 * cart. Both public entry points take the product's grouped item list and run each child that has
 * a price through the shared SimpleRule via analyzeDetails. They then store the same list back on
 * the product. The display path can also zero each child's input quantity. The cart path instead
 * replaces each child's sell price with a figure worked out from its input quantity, its final,
 * special or regular price and its tier prices.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.SimpleRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

public class GroupedFormatter extends BaseFormatter implements ProductFormatter {

    /**
     * Created once in the constructor and reused for every child item on both paths.
     */
    private PriceRule mPriceRule;

    protected static final int UN_DEFINED = -1;

    public GroupedFormatter() {
        mPriceRule = new SimpleRule();
    }

    /**
     * Returns the same ProductBiz it was given, with its grouped items changed in place; a null
     * list is stored back as null.
     */
    @Override
    public ProductBiz format(ProductBiz productBiz,
            CurrencyFormatter currencyFormatter,
            boolean resetInputQuantity) {
        List<GroupedItemBiz> groupedItems = formatGroupedItemList(productBiz.getGroupedItems(),
                currencyFormatter,
                resetInputQuantity);
        productBiz.setGroupedItems(groupedItems);

        return productBiz;
    }

    /**
     * Unlike format, this keeps each child's input quantity and uses it to set the sell price.
     */
    @Override
    public ProductBiz formatForShoppingCart(ProductBiz productBiz,
            CurrencyFormatter currencyFormatter) {
        List<GroupedItemBiz> groupedItems =
                formatGroupedItemListForShoppingCart(productBiz.getGroupedItems(),
                        currencyFormatter);
        productBiz.setGroupedItems(groupedItems);

        return productBiz;
    }

    private List<GroupedItemBiz> formatGroupedItemList(List<GroupedItemBiz> items,
            CurrencyFormatter currencyFormatter,
            boolean resetInputQuantity) {
        // Null or empty lists are returned as they came. Every element must be non-null, because
        // formatGroupedItem reads it directly.
        if (items != null && !items.isEmpty()) {
            for (GroupedItemBiz item : items) {
                formatGroupedItem(item, currencyFormatter);

                // Zeroing happens after pricing, so the price rule runs on the item as it arrived.
                if (resetInputQuantity) {
                    item.setInputQuantity(0);
                }
            }
        }

        return items;
    }

    private GroupedItemBiz formatGroupedItem(GroupedItemBiz item,
            CurrencyFormatter currencyFormatter) {
        // Children without a PriceBiz are left unchanged.
        if (item.getPriceBiz() != null) {
            PriceBiz priceBiz = mPriceRule.analyzeDetails(item, currencyFormatter);
            item.setPriceBiz(priceBiz);
        }

        return item;
    }

    private List<GroupedItemBiz> formatGroupedItemListForShoppingCart(List<GroupedItemBiz> items,
            CurrencyFormatter currencyFormatter) {
        if (items != null && !items.isEmpty()) {
            for (GroupedItemBiz item : items) {
                formatGroupedItemForShoppingCart(item, currencyFormatter);
            }
        }

        return items;
    }

    private GroupedItemBiz formatGroupedItemForShoppingCart(GroupedItemBiz item,
            CurrencyFormatter currencyFormatter) {
        if (item.getPriceBiz() != null) {
            PriceBiz priceBiz = mPriceRule.analyzeDetails(item, currencyFormatter);
            item.setPriceBiz(priceBiz);

            // Runs after analyzeDetails, so this cart figure overwrites whatever sell price the
            // rule produced; the display text comes from formatCartPrice of the same number.
            double sellPrice = calculateGroupedItemSellPrice(item);
            priceBiz.setSellPrice(sellPrice);
            priceBiz.setDisplaySellPrice(currencyFormatter.formatCartPrice(sellPrice));
            item.setPriceBiz(priceBiz);
        }

        return item;
    }

    /**
     * Returns 0.0 for a null item or an input quantity of zero or less, so a child with input
     * quantity 0 gets sell price 0.0 and the formatted cart price of 0.0. Otherwise the unit price
     * picked below, the quantity and the tier price list go to PriceHelper.findTheBestPrice, and
     * its result is the sell price.
     */
    private double calculateGroupedItemSellPrice(GroupedItemBiz item) {
        double sellPrice = 0.0;
        if (item != null) {
            int inputQty = item.getInputQuantity();
            if (inputQty > 0) {
                PriceBiz priceBiz = item.getPriceBiz();
                double actualPrice = priceBiz.getPrice();
                double specialPrice = priceBiz.getFinalPrice();
                // The final price is used when PriceHelper accepts it as valid; otherwise the
                // special price is tried instead.
                if (!PriceHelper.isValidFinalPrice(specialPrice)) {
                    specialPrice = priceBiz.getSpecialPrice();
                }

                // If the chosen price does not count as a special price against the regular price,
                // the regular price becomes the unit price.
                if (!PriceHelper.hasSpecialPrice(specialPrice, actualPrice)) {
                    specialPrice = actualPrice;
                }

                // Find the best price for incoming qty
                sellPrice = PriceHelper.findTheBestPrice(specialPrice,
                        inputQty,
                        priceBiz.getTierPriceList());
            }
        }

        return sellPrice;
    }
}
