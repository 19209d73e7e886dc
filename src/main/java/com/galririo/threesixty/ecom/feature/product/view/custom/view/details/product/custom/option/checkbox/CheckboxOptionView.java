/*
 * Renders a multi-select product option as one checkbox row per selection and reports each check
 * change to the base view as an added or removed option. renderOptions builds the rows and indexes
 * them by value id; renderDefaultOptions then pre-checks the selections the model marks as
 * selected, so it must run after renderOptions. Tapping a row flips its checkbox.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

import java.util.HashMap;
import java.util.Map;

public class CheckboxOptionView extends BaseCustomOptionView implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tvTitle)
    View tvTitle;
    @BindView(R.id.boxOption)
    LinearLayout boxOption;

    /**
     * Maps each selection's value id to its row; filled by renderOptions and read by
     * renderDefaultOptions. Stays null when the option has no selections.
     */
    private Map<String, View> mViewManager;

    public CheckboxOptionView(Context context) {
        super(context);
    }

    public CheckboxOptionView(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckboxOptionView(Context context,
                              AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_simple_option_checkbox_view;
    }

    @Override
    public void highlightView() {
        tvTitle.setSelected(true);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setSelected(false);
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
    }

    @Override
    public void renderOptions(SimpleOptionModel simpleOptionModel) {
        this.mSimpleOptionModel = simpleOptionModel;
        setTitle(mSimpleOptionModel.getTitle(), mSimpleOptionModel.isRequired());

        mSimpleSelectionList = mSimpleOptionModel.getSelections();
        // No selections means no rows and no map; renderDefaultOptions makes the same check, so it
        // never reads the null map.
        if (mSimpleSelectionList == null || mSimpleSelectionList.isEmpty()) {
            return;
        }

        mViewManager = new HashMap<>();
        for (SimpleSelectionModel selection : mSimpleSelectionList) {
            CheckboxItemView valueView = new CheckboxItemView(getContext());
            valueView.setTag(selection);

            // With prices disabled each row gets an empty price string rather than null.
            String price = mPriceEnabled ? selection.getDisplayPrice() : "";
            valueView.setDetails(selection.getName(), price);
            valueView.setOnClickListener(this);
            valueView.setCheckedChanged(this);

            boxOption.addView(valueView);

            // If two selections share a value id, both rows are added to the container, but the
            // map keeps only the later row.
            mViewManager.put(selection.getValueId(), valueView);
        }
    }

    @Override
    public void renderDefaultOptions() {
        if (mSimpleSelectionList == null || mSimpleSelectionList.isEmpty()) {
            return;
        }

        for (SimpleSelectionModel selection : mSimpleSelectionList) {
            if (selection.isSelected()) {
                String valueId = selection.getValueId();
                if (mViewManager.containsKey(valueId)) {
                    CheckboxItemView valueView = (CheckboxItemView) mViewManager.get(valueId);
                    valueView.setChecked(true);
                    onAddOption(selection);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any tap clears the activated state of the option container.
        boxOption.setActivated(false);

        // Expects the clicked view to be one of the rows created in renderOptions, since those are
        // the views given this listener here.
        CheckboxItemView cbo = (CheckboxItemView) v;
        cbo.setChecked(!cbo.isChecked());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A check change also clears the container's activated state.
        boxOption.setActivated(false);

        // The changed button's tag is passed on as the option: checked adds it, unchecked removes
        // it.
        if (isChecked) {
            super.onAddOption(buttonView.getTag());
        } else {
            super.onRemoveOption(buttonView.getTag());
        }
    }
}
