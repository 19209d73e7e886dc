/*
 * Shows one product option as a list of radio item rows, one per selection plus a leading none row
 * when the option is not required, and reports choice changes as add, replace or remove calls on
 * the base option view. A click goes through updateCheckedStatus, which unchecks every row, checks
 * the clicked one and returns its selection model. mSelectedSelection holds the current choice
 * across clicks. renderOptions must run first, since it builds mRadioItemViews and mViewManager,
 * which the other methods read.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadioOptionView extends BaseCustomOptionView implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    View tvTitle;
    @BindView(R.id.boxOption)
    LinearLayout boxOption;

    /**
     * Rows in display order. A row's index equals its position here, and updateCheckedStatus
     * relies on that.
     */
    private List<RadioItemView> mRadioItemViews;
    /**
     * Maps a selection's valueId to its row, with key "0" for the none row.
     */
    private Map<String, View> mViewManager;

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
        return R.layout.cs_product_details_simple_option_radio_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
    }

    @Override
    public void renderOptions(SimpleOptionModel simpleOptionModel) {
        mSimpleOptionModel = simpleOptionModel;
        final boolean required = mSimpleOptionModel.isRequired();
        setTitle(simpleOptionModel.getTitle(), required);

        // Both collections are rebuilt on each call.
        mRadioItemViews = new ArrayList<>();
        mViewManager = new HashMap<>();

        int optionIndex = 0;

        // if require = false -> add an extra selection: None Option
        if (!required) {
            RadioItemView radioItemView = new RadioItemView(getContext());
            // The none row has a null selection model, so choosing it makes onClick report a
            // removal.
            radioItemView.setIndex(0);
            radioItemView.setSimpleSelectionModel(null);
            radioItemView.setOnClickListener(this);
            radioItemView.setCheckedListener(this);
            radioItemView.setDetails(getResources().getString(R.string.common_label_none), "");

            boxOption.addView(radioItemView);
            mRadioItemViews.add(radioItemView);
            mViewManager.put("0", radioItemView);
            // Shifts the selection rows by one. For example, selections A and B get indices 1 and
            // 2 instead of 0 and 1.
            optionIndex = 1;
        }

        mSimpleSelectionList = mSimpleOptionModel.getSelections();
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            for (SimpleSelectionModel selection : mSimpleSelectionList) {
                RadioItemView radioItemView = new RadioItemView(getContext());
                radioItemView.setIndex(optionIndex);
                radioItemView.setSimpleSelectionModel(selection);

                // The price text stays empty when prices are disabled.
                String displayPrice = "";
                if (mPriceEnabled) {
                    displayPrice = selection.getDisplayPrice();
                }

                radioItemView.setDetails(selection.getName(), displayPrice);
                radioItemView.setOnClickListener(this);
                radioItemView.setCheckedListener(this);

                boxOption.addView(radioItemView);
                mRadioItemViews.add(radioItemView);
                // Incremented after the add, so each row's index matches its position in
                // mRadioItemViews.
                optionIndex++;
                mViewManager.put(selection.getValueId(), radioItemView);
            }
        }
    }

    @Override
    public void renderDefaultOptions() {
        // Each selection that is flagged as selected and known to mViewManager is stored, added
        // through the base view and checked, without going through onClick.
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            for (SimpleSelectionModel simpleSelectionModel : mSimpleSelectionList) {
                if (simpleSelectionModel.isSelected()) {
                    final String valueId = simpleSelectionModel.getValueId();

                    if (mViewManager != null && mViewManager.containsKey(valueId)) {
                        final View view = mViewManager.get(valueId);
                        final RadioItemView radioItemView = (RadioItemView) view;

                        mSelectedSelection = simpleSelectionModel;
                        super.onAddOption(simpleSelectionModel);
                        updateCheckedStatus(radioItemView);
                    }

                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A click clears the option box's activated state.
        boxOption.setActivated(false);
        SimpleSelectionModel selectionModel = updateCheckedStatus(view);


        // A null model means the none row was clicked, so the previous choice is removed if there
        // is one. Otherwise the first choice is added, a choice with a different valueId replaces
        // the old one, and clicking the same row again reports nothing.
        if (selectionModel == null) {
            if (mSelectedSelection != null) {
                super.onRemoveOption(mSelectedSelection);
                mSelectedSelection = null;
            }
        } else {
            if (mSelectedSelection == null) {
                super.onAddOption(selectionModel);

            } else if (!mSelectedSelection.getValueId().equals(selectionModel.getValueId())) {
                super.onReplaceOption(mSelectedSelection, selectionModel);
            }
            mSelectedSelection = selectionModel;
        }

    }

    /**
     * Unchecks every row first, so only one stays checked. The index comes from the row itself or,
     * for a RadioButton, from its tag, which must hold an Integer row index. Any other view falls
     * back to index 0. Returns the checked row's selection model, which is null for the none row.
     */
    private SimpleSelectionModel updateCheckedStatus(View view) {
        for (RadioItemView radioItemView : mRadioItemViews) {
            radioItemView.setChecked(false);
        }
        int index = 0;
        if (view instanceof RadioItemView) {
            index = ((RadioItemView) view).getIndex();

        } else if (view instanceof RadioButton) {
            index = (Integer) view.getTag();
        }

        RadioItemView radioItemView = mRadioItemViews.get(index);
        radioItemView.setChecked(true);

        return radioItemView.getSimpleSelectionModel();
    }

    @Override
    public void highlightView() {
        // The highlight is shown through the title's selected state.
        tvTitle.setSelected(true);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setSelected(false);
    }
}
