/*
 * Shows one product of a grouped cart line by filling a name text and a quantity text. It uses the
 * same layout as SingleSelectionView.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One product of a grouped cart line: its name and the quantity taken.
 */
public class SingleSelectionValueView extends CustomView {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvValue)
    TextView tvValue;

    public SingleSelectionValueView(Context context) {
        super(context);
    }

    public SingleSelectionValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleSelectionValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Shared with SingleSelectionView, so both views rely on the tvName and tvValue ids of
        // this layout.
        return R.layout.cs_bcm_cart_single_selection_value_view;
    }

    public void display(GroupedItemModel item) {
        tvName.setText(item.getName());
        // The quantity is shown as plain decimal text, so 3 becomes "3". The item must not be
        // null.
        tvValue.setText(String.valueOf(item.getInputQuantity()));
    }
}
