package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A box of checkout price lines; its lines go into viewRoot, which its view binding fills.
 */
public class CheckOutPriceView extends LinearLayout {

    LinearLayout viewRoot;

    public CheckOutPriceView(Context context) {
        super(context);
    }

    public CheckOutPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckOutPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
