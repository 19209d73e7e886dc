/*
 * Shows one required product attribute as a grid of color swatches, plus a box that names the
 * chosen option and its price. Each pick is reported to an OptionSelectedCallback as an add,
 * replace or remove event. The SCColorSwatchesAttributeAdapter gets this view as its Callback, and
 * selections come back through onOptionItemSelected and onNothingSelected. renderData hands the
 * option list to the adapter and then replays every option flagged as selected through
 * onOptionItemSelected, so preselected values both fill the price box and reach the callback.
 * mSelectedOption keeps the last reported pick, which tells an add from a replacement.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class SCColorSwatchesAttributeView extends CustomView implements SCAttributeViewBehavior,
        SCColorSwatchesAttributeAdapter.Callback {

    @BindView(R.id.viewRoot)
    View viewRoot;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rvOption)
    RecyclerView rvOption;

    @BindView(R.id.boxPrice)
    View boxPrice;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    SCColorSwatchesAttributeAdapter mAdapter;

    private OptionSelectedCallback mCallback;

    private SCAttributeModel mSCAttributeModel;
    private List<SCOptionModel> mAttributeValueList;

    private SCOptionModel mSelectedOption;

    public SCColorSwatchesAttributeView(Context context) {
        super(context);
    }

    public SCColorSwatchesAttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCColorSwatchesAttributeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        super.initUI();

        rvOption.setHasFixedSize(true);
        // Shows seven swatches per row, and setHasFixedSize tells the RecyclerView that item
        // changes do not alter its own size.
        rvOption.setLayoutManager(new GridLayoutManager(getContext(), 7));
        // The adapter is built with whatever list is held at this point, which may still be null;
        // renderData passes the real list later.
        mAdapter = new SCColorSwatchesAttributeAdapter(mAttributeValueList, this);
        rvOption.setAdapter(mAdapter);
    }

    @Override
    public void setData(SCAttributeModel attribute) {
        mSCAttributeModel = attribute;
    }

    @Override
    public void renderTitle(String title) {
        String formatTitle = String.format("%s (%s)", title, getResources().getString(R.string.product_details_option_required));
        tvTitle.setText(formatTitle);
    }

    @Override
    public void renderData(List<SCOptionModel> attributeValueList) {
        clearHighlightErrorView();

        mAttributeValueList = attributeValueList;

        mAdapter.notifyDataSetChanged(mAttributeValueList);

        renderDefaultOptions();
    }

    @Override
    public void renderDefaultOptions() {
        if (mAttributeValueList != null && !mAttributeValueList.isEmpty()) {
            // The list is pushed to the adapter again here, so findPosition below searches the
            // current list even when this method is called on its own.
            mAdapter.notifyDataSetChanged(mAttributeValueList);

            for (SCOptionModel options : mAttributeValueList) {
                if (options.isSelected()) {
                    int position = mAdapter.findPosition(options);
                    // The adapter's position indexes mAttributeValueList directly, so the adapter
                    // must hold this same list. Each flagged option fires the callback: with two
                    // flagged options, the first is added and the second replaces it if their ids
                    // differ.
                    if (position != -1) {
                        onOptionItemSelected(mAttributeValueList.get(position));
                    }
                }
            }

        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        rvOption.setEnabled(enabled);
    }

    @Override
    public void onOptionItemSelected(SCOptionModel option) {
        clearHighlightErrorView();

        // Name and price are shown or hidden separately; for example, an option labelled Red with
        // an empty display price shows only Red.
        boxPrice.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(option.getLabel())) {
            tvName.setVisibility(VISIBLE);
            tvName.setText(option.getLabel());
        } else {
            tvName.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(option.getDisplayPrice())) {
            tvPrice.setVisibility(VISIBLE);
            tvPrice.setText(option.getDisplayPrice());
        } else {
            tvPrice.setVisibility(GONE);
        }

        if (mCallback != null) {
            // With no callback set, the box still updates, but no event is sent and
            // mSelectedOption stays as it was. Selecting an option with the same id again sends
            // nothing.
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

        // Hides and empties the price box before the earlier pick is reported as removed.
        boxPrice.setVisibility(View.GONE);
        tvName.setText(null);
        tvPrice.setText(null);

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
        return R.layout.cs_product_details_sc_cs_attribute_view;
    }

}
