/*
 * Tracks the RadioItemView rows inside boxOption in mItemViews so check marks can change in place.
 * renderOption loads the model, title and all values, and renderOptionValues swaps in a subset or
 * the full list. onClick turns a tap into BaseOptionView's selectValue or clearSelectedValue,
 * which in turn calls showSelectedValue here to move the check mark.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.BaseOptionView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio button option: one button a value. A tap picks the value; a second tap on the picked value of an optional option clears
 * it.
 */
public class RadioOptionView extends BaseOptionView implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    View tvTitle;
    @BindView(R.id.boxOption)
    LinearLayout boxOption;

    private final List<RadioItemView> mItemViews = new ArrayList<>();

    public RadioOptionView(Context context) {
        super(context);
    }

    public RadioOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bcm_option_radio_view;
    }

    @Override
    public void renderOption(BCMOptionModel optionModel) {
        // Assigned before setTitle and prepareValues, which both read it.
        mOptionModel = optionModel;
        setTitle((TextView) tvTitle);
        prepareValues();
        renderItems(optionModel.getOptionValues());
    }

    @Override
    public void renderOptionValues(List<BCMOptionValueModel> optionValues) {
        if (optionValues == null) {
            // Back to every value, with nothing picked.
            mSelectedValue = null;
            // Resetting mSelectedValue here bypasses clearSelectedValue, so the callback hears no
            // removal.
            renderItems(mOptionModel.getOptionValues());
            return;
        }
        for (BCMOptionValueModel value : optionValues) {
            // Keeps the option index on a subset the same as the one prepareValues sets on the
            // full list.
            value.setOptionIndex(mOptionModel.getSortOrder());
        }
        renderItems(optionValues);
    }

    private void renderItems(List<BCMOptionValueModel> optionValues) {
        // Rows and the tracking list are cleared together so they stay in step; a null list leaves
        // both empty.
        boxOption.removeAllViews();
        mItemViews.clear();
        if (optionValues == null) {
            return;
        }
        for (BCMOptionValueModel value : optionValues) {
            RadioItemView itemView = new RadioItemView(getContext());
            itemView.setOptionValueModel(value);
            itemView.setOnClickListener(this);
            // Rows are ticked by id, not identity, so a subset of new value objects still shows
            // the earlier pick; a null id never matches.
            itemView.setChecked(mSelectedValue != null && mSelectedValue.getId() != null
                    && mSelectedValue.getId().equals(value.getId()));
            boxOption.addView(itemView);
            mItemViews.add(itemView);
        }
    }

    @Override
    protected void showSelectedValue(BCMOptionValueModel value) {
        for (RadioItemView itemView : mItemViews) {
            BCMOptionValueModel itemValue = itemView.getOptionValueModel();
            itemView.setChecked(value != null && itemValue.getId() != null
                    && itemValue.getId().equals(value.getId()));
        }
    }

    @Override
    public void onClick(View view) {
        // A tap clears the error mark before the choice is handled.
        clearHighlightView();
        BCMOptionValueModel value = ((RadioItemView) view).getOptionValueModel();
        // Example: on an optional option with id 3 picked, tapping 3 clears it and tapping 4
        // replaces it. A required option never clears this way, so tapping 3 there reaches
        // selectValue, which neither adds nor replaces.
        if (mSelectedValue != null && !mOptionModel.isRequired()
                && mSelectedValue.getId() != null && mSelectedValue.getId().equals(value.getId())) {
            clearSelectedValue();
        } else {
            selectValue(value);
        }
    }

    @Override
    public void highlightView() {
        // The title's selected state marks the option in error.
        tvTitle.setSelected(true);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setSelected(false);
    }
}
