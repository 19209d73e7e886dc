/*
 * Row view showing one ordered product option, with its display name and display value filled in
 * by build.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One chosen option of an ordered BigCommerce product: its name and value.
 */
public class BCMOrderItemOptionDetailView extends CustomView {

    @BindView(R.id.tvOptionName)
    TextView tvOptionName;
    @BindView(R.id.tvOptionValue)
    TextView tvOptionValue;

    public BCMOrderItemOptionDetailView(Context context) {
        super(context);
    }

    public BCMOrderItemOptionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMOrderItemOptionDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_bcm_order_item_option_detail_view;
    }

    /**
     * Writes straight into both bound text views; a null option throws.
     */
    public void build(BCMProductOptionModel option) {
        tvOptionName.setText(option.getDisplayName());
        tvOptionValue.setText(option.getDisplayValue());
    }
}
