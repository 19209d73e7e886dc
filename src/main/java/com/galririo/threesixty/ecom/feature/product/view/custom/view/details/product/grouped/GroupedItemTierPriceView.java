/*
 * Shows one tier price string that is already formatted; GroupedItemView creates one of these for
 * each entry of its tier price list and stacks them in its tier box.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * A tier price line of a grouped item.
 */
public class GroupedItemTierPriceView extends CustomView {

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    public GroupedItemTierPriceView(Context context) {
        super(context);
    }

    public GroupedItemTierPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupedItemTierPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_grouped_item_tier_price_view;
    }

    public void render(String tierPrice) {
        // The text is shown exactly as given, because formatting is done by the caller.
        tvPrice.setText(tierPrice);
    }
}
