package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Product price that stacks the label above the prices, for grid cells and scan results.
 */
public class SmallPriceViewBuilder extends ProductPriceView {

    public SmallPriceViewBuilder(Context context) {
        super(context);
    }

    public SmallPriceViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallPriceViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isVertical() {
        return true;
    }
}
