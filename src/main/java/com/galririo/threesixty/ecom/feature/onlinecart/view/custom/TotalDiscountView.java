/*
 * Shows one title and value row for the discount. The title is fixed when the view sets itself up,
 * and the value is whatever preformatted string the caller passes to setTotalDiscount.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The cart's total discount line.
 */
public class TotalDiscountView extends CustomView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    public TotalDiscountView(Context context) {
        super(context);
    }

    public TotalDiscountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TotalDiscountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_total_discount_view;
    }

    /**
     * Overrides the base view's setup step. The title comes from a string resource, so callers
     * never set it.
     */
    @Override
    protected void initUI() {
        tvTitle.setText(R.string.orders_discount);
    }

    /**
     * The text is shown as given; nothing here formats it or checks it for null.
     */
    public void setTotalDiscount(String totalDiscount) {
        tvPrice.setText(totalDiscount);
    }
}
