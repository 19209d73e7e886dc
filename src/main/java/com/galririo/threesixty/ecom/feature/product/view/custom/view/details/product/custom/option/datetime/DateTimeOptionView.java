/*
 * Renders a date, time or date-time product option as one tappable field that opens a picker
 * dialog. renderOptions chooses the picker type from the model's input type and treats the last
 * selection in the list as the one this view reports. The picker's callback then adds, updates or
 * removes that selection through the base view. renderDefaultOptions shows and adds any
 * preselected entries.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.datetime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.datetime.DateTimePickerDialog;

public class DateTimeOptionView extends BaseCustomOptionView implements DateTimePickerDialog.Callback {

    @BindView(R.id.tvTitle)
    View tvTitle;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    /**
     * Stays DATE until renderOptions sets it from the model.
     */
    private DateTimePickerDialog.Type mType = DateTimePickerDialog.Type.DATE;

    // Cache the selected item value
    private String mValue;

    /**
     * Created on the first tap and reused for later ones.
     */
    private DateTimePickerDialog mDateTimePickerDialog;

    public DateTimeOptionView(Context context) {
        super(context);
    }

    public DateTimeOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateTimeOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
    public void onDateTimeSelected(String value) {
        tvDateTime.setText(value);

        // There are three outcomes: null removes the selection; the first non-null value adds it
        // and reports the value; a later value is reported only if it differs ignoring case, so
        // picking "9:00" again after "9:00" does nothing.
        if (value == null) {
            mValue = null;
            super.onRemoveOption(mSelectedSelection);
        } else {
            if (mValue == null) {
                mValue = value;
                super.onAddOption(mSelectedSelection);
                onOptionValueChanged(mSelectedSelection, value);
            } else if (!mValue.equalsIgnoreCase(value)) {
                mValue = value;
                onOptionValueChanged(mSelectedSelection, value);
            }
        }
    }

    @OnClick(R.id.tvDateTime)
    public void onClickShowDateTime() {
        // The callback is registered only once, when the dialog is created.
        if (mDateTimePickerDialog == null) {
            mDateTimePickerDialog = new DateTimePickerDialog(getContext());
            mDateTimePickerDialog.setCallback(this);
        }

        mDateTimePickerDialog.show(mType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_simple_option_datetime_view;
    }

    @Override
    public void renderOptions(SimpleOptionModel simpleOptionModel) {
        this.mSimpleOptionModel = simpleOptionModel;
        setTitle(mSimpleOptionModel.getTitle(), mSimpleOptionModel.isRequired());

        mSimpleSelectionList = mSimpleOptionModel.getSelections();

        String inputType = mSimpleOptionModel.getInputType();
        // Matching ignores case; any other input type, including null, falls back to DATE_TIME,
        // because equalsIgnoreCase(null) is false.
        if ("date".equalsIgnoreCase(inputType)) {
            mType = DateTimePickerDialog.Type.DATE;
        } else if ("time".equalsIgnoreCase(inputType)) {
            mType = DateTimePickerDialog.Type.TIME;
        } else {
            mType = DateTimePickerDialog.Type.DATE_TIME;
        }

        if (mSimpleSelectionList == null || mSimpleSelectionList.isEmpty()) {
            return;
        }

        // The last selection is the one this view adds, removes and prices.
        mSelectedSelection = mSimpleSelectionList.get(mSimpleSelectionList.size() - 1);
        if (mPriceEnabled) {
            tvPrice.setText(mSelectedSelection.getDisplayPrice());
        } else {
            // Setting null clears any price shown by an earlier render.
            tvPrice.setText(null);
        }
    }

    @Override
    public void renderDefaultOptions() {
        if (mSimpleSelectionList == null || mSimpleSelectionList.isEmpty()) {
            return;
        }

        // Each selected entry is added, and the field shows its input value; if several are
        // selected, the last one's text stays on screen.
        for (SimpleSelectionModel selectionModel : mSimpleSelectionList) {
            if (selectionModel.isSelected()) {
                onAddOption(selectionModel);
                tvDateTime.setText(selectionModel.getInputValue());
            }
        }
    }
}
