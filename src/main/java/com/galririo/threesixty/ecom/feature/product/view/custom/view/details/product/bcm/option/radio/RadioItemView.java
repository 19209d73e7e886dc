/*
 * Holds one option value and shows its label as the radio button's own text. RadioOptionView reads
 * the value back on tap and drives the checked state.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One value of a radio button option.
 */
public class RadioItemView extends CustomView {

    @BindView(R.id.rdbValue)
    RadioButton rdbValue;

    /**
     * The row's value; a null value leaves the button without text.
     */
    private BCMOptionValueModel mOptionValueModel;

    public RadioItemView(Context context) {
        super(context);
    }

    public RadioItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold a RadioButton with the id rdbValue.
        return R.layout.cs_product_details_bcm_option_radio_item_view;
    }

    public void setOptionValueModel(BCMOptionValueModel optionValueModel) {
        mOptionValueModel = optionValueModel;
        rdbValue.setText(optionValueModel == null ? null : optionValueModel.getLabel());
        // The button ignores taps so they reach this row's click listener, set by RadioOptionView,
        // and checking happens only through setChecked.
        rdbValue.setClickable(false);
    }

    public BCMOptionValueModel getOptionValueModel() {
        return mOptionValueModel;
    }

    public void setChecked(boolean checked) {
        rdbValue.setChecked(checked);
    }
}
