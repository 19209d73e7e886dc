/*
 * Shows one required product option as a spinner and reports what the shopper picks. initUI
 * creates an AttributeAdapter that is both the spinner's data source and its item-selected
 * listener, with this view as the adapter's callback. renderData hands the values to the adapter,
 * resets the spinner to the first row, then moves it to a value flagged as selected. Picks come
 * back through onOptionItemSelected and onNothingSelected, which compare against the last reported
 * value and send add, replace or remove to the OptionSelectedCallback. renderData uses mAdapter,
 * so it throws a NullPointerException if called before initUI.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class AttributeView extends CustomView
        implements AttributeViewBehavior, AttributeAdapter.Callback {

    @BindView(R.id.viewRoot)
    View viewRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.spnOption)
    Spinner spnAttribute;

    private AttributeAdapter mAdapter;
    private AssociatedAttributeModel mAttributeModel;
    private List<AttributeValueModel> mAttributeValueList;
    private OptionSelectedCallback mCallback;
    /**
     * The value last reported to the callback; null means nothing is currently added. It is only
     * updated while a callback is set.
     */
    private AttributeValueModel mSelectedValueModel;

    public AttributeView(Context context) {
        super(context);
    }

    public AttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttributeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_configurable_attribute_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
        // The adapter starts with no list; values arrive later through notifyDataChanged in
        // renderData.
        mAdapter = new AttributeAdapter(getContext(), null, this);

        spnAttribute.setAdapter(mAdapter);
        // The adapter turns spinner selection events into the Callback methods of this view.
        spnAttribute.setOnItemSelectedListener(mAdapter);
    }

    @Override
    public void setData(AssociatedAttributeModel attributeModel) {
        mAttributeModel = attributeModel;
    }

    @Override
    public void renderTitle(String title) {
        tvTitle.setText(String.format("%s (%s)", title,
                getResources().getString(R.string.product_details_option_required)));
    }

    @Override
    public void renderData(List<AttributeValueModel> attributeValueModels) {
        clearHighlightErrorView();
        mAttributeValueList = attributeValueModels;

        mAdapter.notifyDataChanged(attributeValueModels);
        // Reset to the first row before applying the flagged default, so a stale selection from
        // the previous list is not kept.
        spnAttribute.setSelection(0);

        renderDefaultOptions();
    }

    @Override
    public void renderDefaultOptions() {
        if (mAttributeValueList != null && !mAttributeValueList.isEmpty()) {
            for (AttributeValueModel item : mAttributeValueList) {
                if (item.isSelected()) {
                    final int position = mAdapter.findPosition(item);
                    // Only positions above 0 move the spinner; 0, or a negative result when the
                    // item is not found, leaves the first row selected. If several items are
                    // flagged, the last one found wins.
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
    public void onOptionItemSelected(AttributeValueModel attributeValueModel) {
        clearHighlightErrorView();

        if (mCallback != null) {
            if (mSelectedValueModel == null) {
                mCallback.onAddOption(attributeValueModel);
            } else {
                // Picking a value with the same id sends nothing, but mSelectedValueModel still
                // takes the new object below.
                if (mSelectedValueModel.getId() != attributeValueModel.getId()) {
                    mCallback.onReplaceOption(mSelectedValueModel, attributeValueModel);
                }
            }

            // Because this sits inside the callback check, picks made before setCallback are not
            // remembered, and the first pick after it is reported as an add.
            mSelectedValueModel = attributeValueModel;
        }
    }

    @Override
    public void onNothingSelected() {
        clearHighlightErrorView();

        if (mCallback != null) {
            // A remove is only reported for a value that was previously added.
            if (mSelectedValueModel != null) {
                mCallback.onRemoveOption(mSelectedValueModel);
                mSelectedValueModel = null;
            }
        }
    }

    /**
     * The title's selected state marks the error; every render and every selection clears it.
     */
    public void highlightErrorView() {
        tvTitle.setSelected(true);
    }

    public void clearHighlightErrorView() {
        tvTitle.setSelected(false);
    }

    public void setCallback(OptionSelectedCallback callback) {
        mCallback = callback;
    }

}
