/*
 * Wraps a LinearLayout from its layout, and callers add SwatchItemView boxes to it one at a time
 * with addColor, so that several colour boxes appear as one unit. It keeps no model or checked
 * state of its own.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.swatch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * A row of colour boxes that stand together for one swatch value of several colours.
 */
public class SwatchGroupItemView extends CustomView {

    @BindView(R.id.boxGroupColor)
    LinearLayout boxColor;

    public SwatchGroupItemView(Context context) {
        super(context);
    }

    public SwatchGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwatchGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bcm_option_swatch_group_item_view;
    }

    public void addColor(SwatchItemView colorView) {
        // Each call appends after the boxes already added. Android rejects a view that already has
        // a parent.
        boxColor.addView(colorView);
    }
}
