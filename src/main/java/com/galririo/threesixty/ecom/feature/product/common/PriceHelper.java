package com.galririo.threesixty.ecom.feature.product.common;

import android.content.Context;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.price.TierPriceModel;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Formats the prices of the product details screen. The additional price (selected options,
 * grouped items) is added to the model's base, special and tier prices.
 */
public class PriceHelper {

    private final Context mContext;
    private final CurrencyFormatter mCurrencyFormatter;

    private PriceHelper(Context context, CurrencyFormatter currencyFormatter) {
        mContext = context;
        mCurrencyFormatter = currencyFormatter;
    }

    public static PriceHelper newInstance(Context context, CurrencyFormatter currencyFormatter) {
        return new PriceHelper(context, currencyFormatter);
    }

    public String formatBasePrice(PriceModel priceModel, double additionalPrice) {
        return mCurrencyFormatter.formatPrice(priceModel.getPrice() + additionalPrice);
    }

    public String formatSpecialPrice(PriceModel priceModel, double additionalPrice) {
        return mCurrencyFormatter.formatPrice(priceModel.getSpecialPrice() + additionalPrice);
    }

    /**
     * The final price of a reloaded product already holds its options.
     */
    public String formatFinalPrice(PriceModel priceModel) {
        return mCurrencyFormatter.formatPrice(priceModel.getFinalPrice());
    }

    /**
     * One line a tier: its quantity and its unit price plus the additional price.
     */
    public List<String> formatTierPriceList(PriceModel priceModel, double additionalPrice) {
        List<String> messages = new ArrayList<>();
        List<TierPriceModel> tierPriceList = priceModel.getTierPriceList();
        if (tierPriceList != null) {
            for (TierPriceModel tierPrice : tierPriceList) {
                messages.add(formatTierPrice(tierPrice.getQty(), tierPrice.getPrice() + additionalPrice));
            }
        }
        return messages;
    }

    /**
     * Tiers of a reloaded product: their display price already holds the options.
     */
    public List<String> formatFinalTierPriceList(PriceModel priceModel, double additionalPrice) {
        List<String> messages = new ArrayList<>();
        List<TierPriceModel> tierPriceList = priceModel.getTierPriceList();
        if (tierPriceList != null) {
            for (TierPriceModel tierPrice : tierPriceList) {
                double price = tierPrice.getDisplayPrice() > 0 ? tierPrice.getDisplayPrice()
                        : tierPrice.getPrice() + additionalPrice;
                messages.add(formatTierPrice(tierPrice.getQty(), price));
            }
        }
        return messages;
    }

    private String formatTierPrice(int qty, double price) {
        return mContext.getString(R.string.product_label_tier_price, qty,
                mCurrencyFormatter.formatPrice(price));
    }
}
