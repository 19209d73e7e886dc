/*
 * Shows a product's as-low-as price in one text field. renderPrice sets that text and nothing
 * else, so it can be called again with a new price.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * "As low as" and the lowest price of a product.
 */
public class AsLowAsPriceView extends CustomView {

    /**
     * Bound by ButterKnife; the id matches BasePriceView's price field but is looked up in this
     * view's own layout.
     */
    @BindView(R.id.tvBasePrice)
    TextView tvBasePrice;

    public AsLowAsPriceView(Context context) {
        super(context);
    }

    public AsLowAsPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsLowAsPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_price_as_low_as_view;
    }

    /**
     * The lowest price the product can be bought at.
     */
    public void renderPrice(String asLowAsPrice) {
        tvBasePrice.setText(asLowAsPrice);
    }
}
