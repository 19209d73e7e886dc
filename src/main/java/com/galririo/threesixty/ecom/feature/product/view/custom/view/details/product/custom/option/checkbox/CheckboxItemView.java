/*
 * Shows one value of a checkbox option: its name, its price and its check state. The check box
 * does not take taps itself, so its state changes through setChecked. This view's tag is copied
 * onto the check box so the change listener can find the value from the box it receives.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One value of a checkbox option: its check box, name and price.
 */
public class CheckboxItemView extends CustomView {

    @BindView(R.id.cboValue)
    CheckBox cboValue;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    public CheckboxItemView(Context context) {
        super(context);
    }

    public CheckboxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckboxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_simple_option_checkbox_item_view;
    }

    @Override
    protected void initUI() {
        // The box ignores taps. setChecked still triggers the listener whenever the state actually
        // changes.
        cboValue.setClickable(false);
    }

    public void setDetails(String name, String price) {
        cboValue.setText(name);
        tvPrice.setText(price);
    }

    /**
     * The check box carries this view's tag, so the listener can read the selection.
     */
    public void setCheckedChanged(CompoundButton.OnCheckedChangeListener listener) {
        // The tag is copied at the moment of this call, so the view's own tag has to be set before
        // it. A later setTag is not passed on to the box.
        cboValue.setTag(getTag());
        cboValue.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked) {
        cboValue.setChecked(checked);
    }

    public boolean isChecked() {
        return cboValue.isChecked();
    }
}
