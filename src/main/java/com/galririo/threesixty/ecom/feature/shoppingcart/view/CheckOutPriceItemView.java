package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.LinearLayout;

/**
 * One checkout price line: a title and its price, filled by its view binding.
 */
public class CheckOutPriceItemView extends LinearLayout {

    TextView tvTitle;

    TextView tvPrice;

    public CheckOutPriceItemView(Context context) {
        super(context);
    }

    public CheckOutPriceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckOutPriceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
