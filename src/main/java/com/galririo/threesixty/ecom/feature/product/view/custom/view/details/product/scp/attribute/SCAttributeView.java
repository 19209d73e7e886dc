/*
 * Shows one required product attribute as a titled Spinner and reports each pick to an
 * OptionSelectedCallback as an add, replace or remove event. initUI wires up an SCAttributeAdapter
 * that serves as both the Spinner's adapter and its item-selected listener, and the adapter gets
 * this view as its Callback. renderData pushes a new option list into the adapter, resets the
 * Spinner to its first row and then moves it to any option flagged as selected. mSelectedOption
 * holds the last reported pick, so the next selection can be told apart as an add or a
 * replacement.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class SCAttributeView extends CustomView implements SCAttributeViewBehavior,
        SCAttributeAdapter.Callback {

    @BindView(R.id.viewRoot)
    View viewRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.spnOption)
    Spinner spnAttribute;

    private SCAttributeAdapter mAdapter;

    private OptionSelectedCallback mCallback;

    private SCAttributeModel mSCAttributeModel;
    private List<SCOptionModel> mAttributeValueList;

    private SCOptionModel mSelectedOption;

    public SCAttributeView(Context context) {
        super(context);
    }

    public SCAttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCAttributeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);

        // The adapter starts with no list, and renderData supplies one later. This method reads
        // the bound views, so it must run after binding.
        mAdapter = new SCAttributeAdapter(getContext(), null, this);
        spnAttribute.setAdapter(mAdapter);
        spnAttribute.setOnItemSelectedListener(mAdapter);
    }

    @Override
    public void setData(SCAttributeModel attribute) {
        mSCAttributeModel = attribute;
    }

    @Override
    public void renderTitle(String title) {
        // For a title such as Size, the text becomes "Size (...)", with the localized
        // required-label string inside the parentheses.
        String formatTitle = String.format("%s (%s)", title, getResources().getString(R.string.product_details_option_required));
        tvTitle.setText(formatTitle);
    }

    @Override
    public void renderData(List<SCOptionModel> attributeValueList) {
        clearHighlightErrorView();

        mAttributeValueList = attributeValueList;

        mAdapter.notifyDataChanged(mAttributeValueList);
        // Resetting to row 0 before defaults are applied means a list with no flagged option shows
        // its first row.
        spnAttribute.setSelection(0);

        renderDefaultOptions();
    }

    @Override
    public void renderDefaultOptions() {
        if (mAttributeValueList != null && !mAttributeValueList.isEmpty()) {
            for (SCOptionModel options : mAttributeValueList) {
                if (options.isSelected()) {
                    int position = mAdapter.findPosition(options);
                    // Only positive positions are applied, since renderData has already selected
                    // row 0 and any other result is skipped. If several options are flagged, the
                    // last one in the list wins.
                    if (position > 0) {
                        spnAttribute.setSelection(position);
                    }
                }
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        spnAttribute.setEnabled(enabled);
    }

    @Override
    public void onOptionItemSelected(SCOptionModel option) {
        clearHighlightErrorView();
        if (mCallback != null) {
            // Without a callback, nothing is reported and mSelectedOption is not updated. Picking
            // an option with the same id again sends no event.
            if (mSelectedOption == null) {
                mCallback.onAddOption(option);
            } else if (mSelectedOption.getId() != option.getId()) {
                mCallback.onReplaceOption(mSelectedOption, option);
            }
            mSelectedOption = option;
        }
    }

    @Override
    public void onNothingSelected() {
        clearHighlightErrorView();

        if (mCallback != null && mSelectedOption != null) {
            mCallback.onRemoveOption(mSelectedOption);
            mSelectedOption = null;
        }
    }

    public void highlightErrorView() {
        tvTitle.setSelected(true);
    }

    public void clearHighlightErrorView() {
        tvTitle.setSelected(false);
    }

    public void setCallback(OptionSelectedCallback callback) {
        this.mCallback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_sc_attribute_view;
    }
}
