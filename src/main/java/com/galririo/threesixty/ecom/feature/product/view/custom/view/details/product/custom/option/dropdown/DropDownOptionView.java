/*
 * Shows one product option as a spinner and turns spinner selection changes into add, replace or
 * remove calls on the base option view. renderOptions must run before renderDefaultOptions,
 * because it stores the selection list and creates the adapter that renderDefaultOptions searches.
 * mSelectedSelection keeps the last reported choice, so each change is reported once against the
 * previous value.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

public class DropDownOptionView extends BaseCustomOptionView implements OptionAdapter.Callback {

    @BindView(R.id.tvTitle)
    View tvTitle;
    @BindView(R.id.spnOption)
    Spinner spnOption;

    /**
     * Created anew on each renderOptions call; renderDefaultOptions uses it to map a selection
     * model to its spinner position.
     */
    private OptionAdapter optionAdapter;

    public DropDownOptionView(Context context) {
        super(context);
    }

    public DropDownOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDownOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_simple_option_drop_down_view;
    }

    @Override
    protected void initUI() {
        // The root view starts in the activated state.
        viewRoot.setActivated(true);
    }

    @Override
    public void renderOptions(SimpleOptionModel simpleOptionModel) {
        mSimpleOptionModel = simpleOptionModel;
        final boolean required = mSimpleOptionModel.isRequired();
        setTitle(simpleOptionModel.getTitle(), required);

        mSimpleSelectionList = mSimpleOptionModel.getSelections();
        // The adapter gets the price flag, the option's selections, and this view as its callback
        // for selection events.
        optionAdapter = new OptionAdapter(getContext(), mPriceEnabled, mSimpleSelectionList, this);
        spnOption.setAdapter(optionAdapter);
        // The same adapter also receives the spinner's item-selected events.
        spnOption.setOnItemSelectedListener(optionAdapter);
    }

    @Override
    public void renderDefaultOptions() {
        // Only selections flagged as selected are moved into the spinner. A negative position from
        // findItemPosition means the adapter has no such item, so that selection is skipped.
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            for (SimpleSelectionModel simpleSelectionModel : mSimpleSelectionList) {
                if (simpleSelectionModel.isSelected()) {
                    int selectedItemPosition =
                            optionAdapter.findItemPosition(simpleSelectionModel);

                    if (selectedItemPosition >= 0) {
                        spnOption.setSelection(selectedItemPosition);
                    }
                }
            }
        }
    }

    @Override
    public void onOptionItemSelected(SimpleSelectionModel selectionModel) {
        // Any selection clears the spinner's activated state.
        spnOption.setActivated(false);

        // The first choice is added and a choice with a different valueId replaces the previous
        // one. Picking the same valueId again, for example 'red' then 'red', reports nothing, but
        // the stored model is still refreshed below.
        if (mSelectedSelection == null) {
            super.onAddOption(selectionModel);

        } else if (!mSelectedSelection.getValueId().equals(selectionModel.getValueId())) {
            super.onReplaceOption(mSelectedSelection, selectionModel);
        }

        mSelectedSelection = selectionModel;
    }

    @Override
    public void onNothingSelected() {
        spnOption.setActivated(false);

        // Removal is reported only if something was selected, so repeated empty events call
        // onRemoveOption at most once.
        if (mSelectedSelection != null) {
            super.onRemoveOption(mSelectedSelection);
            mSelectedSelection = null;
        }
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
