/*
 * Shows one option value as a colour image. setOptionValueModel keeps the model and puts the
 * value's label on the image as its content description, and setChecked marks the image through
 * its selected flag. The owning option view reads the model back on a tap.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.swatch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One value of a swatch option: a colour box, selected when picked.
 */
public class SwatchItemView extends CustomView {

    @BindView(R.id.imvColor)
    ImageView imvColor;

    private BCMOptionValueModel mOptionValueModel;

    public SwatchItemView(Context context) {
        super(context);
    }

    public SwatchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwatchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bcm_option_swatch_item_view;
    }

    public void setOptionValueModel(BCMOptionValueModel optionValueModel) {
        mOptionValueModel = optionValueModel;
        // The label goes only to the content description, which accessibility services read; no
        // image is set here. A null model clears the description.
        imvColor.setContentDescription(optionValueModel == null ? null : optionValueModel.getLabel());
    }

    public BCMOptionValueModel getOptionValueModel() {
        return mOptionValueModel;
    }

    public void setChecked(boolean checked) {
        // Only the selected flag changes; the model is untouched.
        imvColor.setSelected(checked);
    }
}
