/*
 * One value line of an ordered item's option, built from its text and an optional price.
 * MagentoOrderItemOptionDetailView creates one per option, with no price.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One value line of an ordered item's option: its text and its price.
 */
public class MagentoOrdderSimpleOptionView extends CustomView {

    @BindView(R.id.tvBundleText)
    TextView bundleText;
    @BindView(R.id.tvBundlePrice)
    TextView bundlePrice;

    public MagentoOrdderSimpleOptionView(Context context) {
        super(context);
    }

    public MagentoOrdderSimpleOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoOrdderSimpleOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_magento_order_simple_option_view;
    }

    public void build(String text, String price) {
        bundleText.setText(text);
        // TextView takes a null price as empty text.
        bundlePrice.setText(price);
        // The price is hidden with GONE when it is null or empty, so build("Red", "") shows only
        // "Red" and leaves no room for the price.
        bundlePrice.setVisibility(price == null || price.isEmpty() ? GONE : VISIBLE);
    }
}
