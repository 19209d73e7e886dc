package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.LinearLayout;

/**
 * One configurable option of a cart line, titled by tvTitle, which its view binding fills.
 */
public class SingleConfigurableView extends LinearLayout {

    TextView tvTitle;

    public SingleConfigurableView(Context context) {
        super(context);
    }

    public SingleConfigurableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleConfigurableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
