package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A box of a cart line's configurable options; its rows go into boxOption, which its view binding fills.
 */
public class BoxConfigurableView extends LinearLayout {

    LinearLayout boxOption;

    public BoxConfigurableView(Context context) {
        super(context);
    }

    public BoxConfigurableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxConfigurableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
