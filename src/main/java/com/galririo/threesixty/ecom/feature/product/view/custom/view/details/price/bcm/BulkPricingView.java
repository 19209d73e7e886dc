/*
 * Shows at most one bulk pricing rule as a single text row inside an expandable section. initUI
 * wires the label to toggle the section and forwards each opening to the Callback. renderBulkPrice
 * rebuilds the row from the rule's quantity range, type and amount, or hides the whole view when
 * there is no rule. The callback is read at toggle time, so setCallback may come before or after
 * rendering.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bcm.BCMBulkPricingRuleModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

/**
 * The bulk pricing rule of a BIG_COMMERCE product, opened by a tap on its label.
 */
public class BulkPricingView extends CustomView {

    @BindView(R.id.boxContent)
    ExpandableLayout boxContent;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.boxTierPrice)
    LinearLayout boxTierPrice;

    public BulkPricingView(Context context) {
        super(context);
    }

    public BulkPricingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BulkPricingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bcm_bulk_pricing_view;
    }

    /**
     * Optional listener; while it is null, opening the section reports nothing.
     */
    private Callback mCallback;

    @Override
    protected void initUI() {
        // Each tap on the label flips the section between open and closed.
        tvLabel.setOnClickListener(v -> boxContent.toggle());
        boxContent.setOnExpandListener(new ExpandableLayout.OnExpandListener() {
            @Override
            public void onExpandOffset(ExpandableLayout view, View child, float offset,
                                       boolean isExpanding) {
            }

            @Override
            public void onToggle(ExpandableLayout view, View child, boolean isExpanded) {
                // Closing never reports, and the quantity sent is always 0.
                if (isExpanded && mCallback != null) {
                    mCallback.onExpanded(0);
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Shows the bulk pricing rule of the product: from how many items it applies and what it
     * takes off (an amount, a percent) or the fixed unit price. Without a rule the view hides.
     */
    public void renderBulkPrice(BCMBulkPricingRuleModel rule) {
        // Rows are dropped first, so a null rule also removes any earlier row before the view
        // hides.
        boxTierPrice.removeAllViews();
        if (rule == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // A positive maximum gives a range, otherwise the rule is open-ended: min 5 and max 10
        // give "5 - 10", while min 5 and max 0 give "5+".
        String quantity = rule.getQuantityMax() > 0
                ? rule.getQuantityMin() + " - " + rule.getQuantityMax()
                : rule.getQuantityMin() + "+";
        String amount;
        // The type is matched ignoring case; "percent" and "fixed" pick their own strings, and any
        // other type, null included, is shown as an amount off.
        if ("percent".equalsIgnoreCase(rule.getType())) {
            amount = getContext().getString(R.string.product_bulk_pricing_percent_off,
                    String.valueOf(rule.getAmount()));
        } else if ("fixed".equalsIgnoreCase(rule.getType())) {
            amount = getContext().getString(R.string.product_bulk_pricing_fixed_price,
                    String.valueOf(rule.getAmount()));
        } else {
            amount = getContext().getString(R.string.product_bulk_pricing_amount_off,
                    String.valueOf(rule.getAmount()));
        }
        TierPriceItemView itemView = new TierPriceItemView(getContext());
        // The rule string takes the quantity text and the amount text as its two format arguments,
        // and the result is the only row in the box.
        itemView.render(getContext().getString(R.string.product_bulk_pricing_rule, quantity, amount));
        boxTierPrice.addView(itemView);
    }

    /**
     * One line of the bulk pricing rule.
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
            return R.layout.cs_product_details_tier_price_item_view;
        }

        void render(String text) {
            tvPrice.setText(text);
        }
    }

    /**
     * Receives the opening of the rule section; it is set through setCallback.
     */
    public interface Callback {

        /**
         * The rule was opened; the quantity is not used yet.
         */
        void onExpanded(int quantity);
    }
}
