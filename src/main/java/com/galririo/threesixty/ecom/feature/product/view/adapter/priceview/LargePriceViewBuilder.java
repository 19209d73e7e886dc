package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Product price that puts the label and the prices in one row, for photo lists and message details.
 */
public class LargePriceViewBuilder extends ProductPriceView {

    public LargePriceViewBuilder(Context context) {
        super(context);
    }

    public LargePriceViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargePriceViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isVertical() {
        return false;
    }
}
