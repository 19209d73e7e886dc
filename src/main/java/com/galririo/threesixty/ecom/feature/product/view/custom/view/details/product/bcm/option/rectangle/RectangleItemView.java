/*
 * Shows one option value as a labelled box. setOptionValueModel keeps the model and writes its
 * label into tvValue, and setChecked marks the box through the text view's selected flag. The
 * owning option view reads the model back with getOptionValueModel to learn which value was
 * tapped.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.rectangle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One value of a rectangle option: a box with the value's label, selected when picked.
 */
public class RectangleItemView extends CustomView {

    @BindView(R.id.tvValue)
    TextView tvValue;

    private BCMOptionValueModel mOptionValueModel;

    public RectangleItemView(Context context) {
        super(context);
    }

    public RectangleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bcm_option_rectangle_item_view;
    }

    public void setOptionValueModel(BCMOptionValueModel optionValueModel) {
        mOptionValueModel = optionValueModel;
        // A null model leaves the label empty rather than dereferencing null.
        tvValue.setText(optionValueModel == null ? null : optionValueModel.getLabel());
    }

    public BCMOptionValueModel getOptionValueModel() {
        return mOptionValueModel;
    }

    public void setChecked(boolean checked) {
        // Checked state lives only in the text view's selected flag, and the model is left
        // unchanged.
        tvValue.setSelected(checked);
    }
}
