package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One selection of a bundle radio option: its radio button, name and price.
 */
public class RadioItemView extends CustomView {

    @BindView(R.id.rdbValue)
    RadioButton rdbValue;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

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
        return R.layout.cs_product_details_bundle_option_radio_item_view;
    }

    private int mIndex;
    private BundleSelectionModel mOptionSelectionModel;

    public void setIndex(int index) {
        mIndex = index;
        rdbValue.setTag(index);
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Null stands for the "none" row of an optional option.
     */
    public void setOptionSelectionModel(BundleSelectionModel optionSelectionModel) {
        mOptionSelectionModel = optionSelectionModel;
    }

    public BundleSelectionModel getOptionSelectionModel() {
        return mOptionSelectionModel;
    }

    public void setDetails(String name, String price) {
        rdbValue.setText(name);
        tvPrice.setText(price);
    }

    /**
     * The radio button is tagged with this row's index, so the listener can find the row.
     */
    public void setCheckedListener(OnClickListener listener) {
        rdbValue.setOnClickListener(listener);
    }

    public void setChecked(boolean checked) {
        rdbValue.setChecked(checked);
    }
}
