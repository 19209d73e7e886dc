/*
 * Shows one selectable filter value as a radio button whose text is the value's label, followed by
 * its item count in parentheses when that count is non-zero. The owning view calls build with the
 * item and setCallback with a listener. Checking the button then hands that same item back through
 * the callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxFilterNonSelectedBoxItemView extends CustomView
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Receives the item this row was built with, at the moment its radio button becomes checked.
     */
    public interface Callback {
        void onFilterSelected(LayerNavigationModel.LayerItemModel item);
    }

    @BindView(R.id.rbtnValue)
    RadioButton rbtnValue;

    private LayerNavigationModel.LayerItemModel mItemModel;
    private Callback mCallback;

    public BoxFilterNonSelectedBoxItemView(Context context) {
        super(context);
    }

    public BoxFilterNonSelectedBoxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxFilterNonSelectedBoxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        rbtnValue.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking is ignored, and nothing is sent before setCallback has run; if build was
        // never called, the item passed on is null.
        if (isChecked && mCallback != null) {
            mCallback.onFilterSelected(mItemModel);
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void build(LayerNavigationModel.LayerItemModel item) {
        mItemModel = item;

        String value = "";
        String countStr = "";

        // Both branches take the label, and only a non-zero count adds text. A count of 3 on the
        // label Red gives "Red (3)", while a count of 0 gives "Red " with a trailing space.
        if (item.getCount() == 0) {
            value = item.getLabel();
        } else {
            value = item.getLabel();
            countStr = String.format("(%s)", String.valueOf(item.getCount()));
        }

        // A null label becomes empty. HTML entities in the label are decoded, and joining the
        // result with the strings yields plain text.
        rbtnValue.setText(Html.fromHtml(value != null ? value : "") + " " + countStr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_filter_box_non_selected_item_view;
    }
}
