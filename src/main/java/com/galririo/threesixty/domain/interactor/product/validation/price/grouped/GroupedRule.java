/*
 * Prices a grouped product, whose price comes from its member items. analyze attaches a new
 * PriceBizMode to the product's PriceBiz and formats the minimal price; when that price is zero it
 * falls back to the cheapest member item, preferring items in stock. analyzeWishList and
 * calculateSubTotalPrice sum each member's unit sell price times its entered quantity, with the
 * unit-price rule chosen by the product version. Both analysis methods change and return the
 * PriceBiz held by the product.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.grouped;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;
import com.melridex.common.price.PriceBizModeModel;

import java.util.List;

public class GroupedRule extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz product, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = product.getPriceBiz();

        // A fresh mode replaces any mode already on the PriceBiz; this path uses type 3 and
        // reports no tier price.
        PriceBizMode priceMode = new PriceBizModeModel();
        priceMode.appendType(3);
        priceMode.appendHasTierPrice(false);
        priceMode.appendShowPriceLabel(product.isShowPriceLabel());
        priceMode.appendPriceEnabled(isEnablePrice(product));

        priceBiz.setPriceBizMode(priceMode);

        Double minimalPrice = priceBiz.getMinimalPrice();

        if (0d == minimalPrice) {
            //When this product have no price
            //Find the lowest price from group item and assign to minimal price field
            minimalPrice = findLowestPrice(product.getGroupedItems());
        }

        // Only the display string gets the fallback value; the minimal price field on priceBiz
        // stays at zero.
        priceBiz.setDisplayMinimalPrice(currencyFormatter.formatPrice(minimalPrice));

        return priceBiz;
    }

    @Override
    public PriceBiz analyzeDetails(ProductBiz product, CurrencyFormatter currencyFormatter) {
        return null;
    }

    @Override
    public PriceBiz analyzeWishList(ProductBiz product, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = product.getPriceBiz();
        // The wish-list total is the summed item subtotal, formatted with formatTotalPrice, under
        // mode type 6.
        double sellPrice = calculateSubTotalPrice(product);

        PriceBizMode priceMode = new PriceBizModeModel();
        priceMode.appendType(6);
        priceMode.appendHasTierPrice(false);
        priceMode.appendShowPriceLabel(product.isShowPriceLabel());
        priceMode.appendPriceEnabled(isEnablePrice(product));

        priceBiz.setPriceBizMode(priceMode);

        priceBiz.setDisplayPriceAsConfigured(currencyFormatter.formatTotalPrice(sellPrice));

        return priceBiz;
    }

    @Override
    public double calculateSellPrice(ProductBiz product, int quantity) {
        return 0;
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz product) {
        double subTotalPrice = 0;

        if (null != product) {
            List<GroupedItemBiz> groupedItems = product.getGroupedItems();

            // Only versions 1 and 2 are handled, and any other version leaves the subtotal at
            // zero; the two branches differ only in the per-item price method.
            switch (product.getProductVersion()) {
                case 1:
                    if (null != groupedItems && !groupedItems.isEmpty()) {
                        for (GroupedItemBiz groupedItem : groupedItems) {
                            double sellPrice = calculateGroupedItemSellPriceV1(groupedItem);
                            int inputQuantity = groupedItem.getInputQuantity();
                            // Example: unit prices 10 and 5 with quantities 2 and 1 add 20 and 5,
                            // giving 25; an item with quantity 0 or less adds nothing because its
                            // unit price comes back as 0.
                            subTotalPrice += sellPrice * inputQuantity;
                        }
                    }
                    break;
                case 2:
                    if (null != groupedItems && !groupedItems.isEmpty()) {
                        for (GroupedItemBiz groupedItem : groupedItems) {
                            double sellPrice = calculateGroupedItemSellPriceV2(groupedItem);
                            int inputQuantity = groupedItem.getInputQuantity();
                            subTotalPrice += sellPrice * inputQuantity;
                        }
                    }
                    break;
            }
        }

        return subTotalPrice;
    }

    /**
     * Ranks out-of-stock items at 1000 times their price, so a cheaper in-stock item normally
     * wins. With non-negative prices it returns 0 for a null or empty list and when no item is in
     * stock, since ranks are only compared once an in-stock item has set a rank.
     */
    private double findLowestPrice(List<GroupedItemBiz> groupedItems) {
        double lowestPrice = 0d;
        double lowestRank = 0d;

        if (null != groupedItems && !groupedItems.isEmpty()) {
            for (GroupedItemBiz groupedItem : groupedItems) {
                PriceBiz priceBiz = groupedItem.getPriceBiz();

                //Prefer to display for in-stock item
                double itemPrice = priceBiz.getPrice();

                // The first in-stock item met while lowestPrice is still zero sets both values; an
                // in-stock item priced 0 leaves lowestPrice at zero, so the next in-stock item
                // sets them again.
                if (0d == lowestPrice && groupedItem.isInStock()) {
                    lowestPrice = itemPrice;
                    lowestRank = itemPrice;
                    continue;
                }

                double itemRank = itemPrice;
                if (!groupedItem.isInStock()) {
                    itemRank = itemPrice * 1000;
                }

                // Example: out-of-stock 5, in-stock 20, in-stock 12 give rank 5000 (ignored,
                // nothing set yet), then 20 is set, then 12 < 20 wins; an out-of-stock item at
                // 0.01 ranks 10 and would still beat 12.
                if (itemRank < lowestRank) {
                    lowestPrice = itemPrice;
                    lowestRank = itemRank;
                }
            }
        }

        return lowestPrice;
    }

    /**
     * Version 1 unit price: the special price when PriceHelper.hasSpecialPrice accepts it against
     * the normal price, else the normal price, then findTheBestPrice with the entered quantity and
     * tier list. A null item or quantity 0 or less gives 0.
     */
    private double calculateGroupedItemSellPriceV1(GroupedItemBiz groupedItem) {
        double sellPrice = 0;

        if (null != groupedItem) {
            int quantity = groupedItem.getInputQuantity();

            if (quantity > 0) {
                PriceBiz priceBiz = groupedItem.getPriceBiz();
                double price = priceBiz.getPrice();
                double specialPrice = priceBiz.getSpecialPrice();

                sellPrice = PriceHelper.hasSpecialPrice(specialPrice, price) ? specialPrice : price;
                sellPrice = PriceHelper.findTheBestPrice(sellPrice, quantity, priceBiz.getTierPriceList());
            }
        }

        return sellPrice;
    }

    /**
     * Same as version 1, except the candidate is the final price when
     * PriceHelper.isValidFinalPrice accepts it, otherwise the special price.
     */
    private double calculateGroupedItemSellPriceV2(GroupedItemBiz groupedItem) {
        double sellPrice = 0;

        if (null != groupedItem) {
            int quantity = groupedItem.getInputQuantity();

            if (quantity > 0) {
                PriceBiz priceBiz = groupedItem.getPriceBiz();
                double price = priceBiz.getPrice();
                double specialPrice = priceBiz.getFinalPrice();
                if (!PriceHelper.isValidFinalPrice(specialPrice)) {
                    specialPrice = priceBiz.getSpecialPrice();
                }

                sellPrice = PriceHelper.hasSpecialPrice(specialPrice, price) ? specialPrice : price;
                sellPrice = PriceHelper.findTheBestPrice(sellPrice, quantity, priceBiz.getTierPriceList());
            }
        }

        return sellPrice;
    }

}
