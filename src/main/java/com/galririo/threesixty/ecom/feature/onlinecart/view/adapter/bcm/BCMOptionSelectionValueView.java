/*
 * A single option row that shows an option's name and value in two text views, inflated from
 * cs_bcm_cart_single_selection_value_view. The two buildOption overloads fill those views from
 * either a cart option model or a wish list option model.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartOptionModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmWishListOptionSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BCMOptionSelectionValueView extends CustomView {

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvValue)
    TextView tvValue;

    public BCMOptionSelectionValueView(Context context) {
        super(context);
    }

    public BCMOptionSelectionValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMOptionSelectionValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * tvName and tvValue must already be bound by the generated binding before this runs.
     */
    public void buildOption(BCMCartOptionModel model) {
        tvName.setText(model.getName());
        tvValue.setText(model.getValue());
    }

    public void buildOption(BcmWishListOptionSelectionModel model) {
        tvName.setText(model.getName());
        tvValue.setText(model.getValue());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_bcm_cart_single_selection_value_view;
    }
}
