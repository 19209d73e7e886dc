/*
 * Turns a list of preformatted tier strings into stacked rows. renderTierPriceList rebuilds the
 * container on each call, creating one nested TierPriceItemView per string and handing it the
 * text. The rows hold nothing but their text, so a new list fully replaces the old one.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The tier prices of a product, one line a tier ("Buy 5 for $9 each").
 */
public class TierPriceView extends CustomView {

    @BindView(R.id.boxTierPrice)
    LinearLayout boxTierPrice;

    public TierPriceView(Context context) {
        super(context);
    }

    public TierPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TierPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_tier_price_view;
    }

    public void renderTierPriceList(List<String> tierPrices) {
        // Clearing comes before the null check, so a null list leaves the box empty instead of
        // showing the previous tiers; the view itself stays visible either way.
        boxTierPrice.removeAllViews();
        if (tierPrices == null) {
            return;
        }
        // Rows follow list order; an empty list adds nothing, and duplicate strings give duplicate
        // rows.
        for (String tierPrice : tierPrices) {
            TierPriceItemView itemView = new TierPriceItemView(getContext());
            itemView.render(tierPrice);
            boxTierPrice.addView(itemView);
        }
    }

    /**
     * One tier price line.
     */
    public static class TierPriceItemView extends CustomView {

        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public TierPriceItemView(Context context) {
            super(context);
        }

        public TierPriceItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public TierPriceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected int getLayoutId() {
            // The row layout is shared with BulkPricingView's own row class, which binds the same
            // tvPrice id.
            return R.layout.cs_product_details_tier_price_item_view;
        }

        void render(String tierPrice) {
            tvPrice.setText(tierPrice);
        }
    }
}
