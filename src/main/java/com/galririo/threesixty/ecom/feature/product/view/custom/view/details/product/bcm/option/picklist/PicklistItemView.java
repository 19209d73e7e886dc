/*
 * Holds one option value and shows its label next to a radio button. The parent option view reads
 * the value back on tap and sets the button's checked state.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.picklist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One value of a pick list option: its picture, radio button and name.
 */
public class PicklistItemView extends CustomView {

    @BindView(R.id.ivValue)
    ImageView ivValue;
    @BindView(R.id.rdbValue)
    RadioButton rdbValue;
    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * The value behind this row; when it is null, the name shows blank.
     */
    private BCMOptionValueModel mOptionValueModel;

    public PicklistItemView(Context context) {
        super(context);
    }

    public PicklistItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PicklistItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bcm_option_picklist_item_view;
    }

    public void setOptionValueModel(BCMOptionValueModel optionValueModel) {
        mOptionValueModel = optionValueModel;
        tvName.setText(optionValueModel == null ? null : optionValueModel.getLabel());
        // Because the button is not clickable, a tap on it is left to this row, whose click
        // listener belongs to the option view.
        rdbValue.setClickable(false);
    }

    public BCMOptionValueModel getOptionValueModel() {
        return mOptionValueModel;
    }

    public void setChecked(boolean checked) {
        // Only changes the button; the selection itself lives in the option view.
        rdbValue.setChecked(checked);
    }
}
