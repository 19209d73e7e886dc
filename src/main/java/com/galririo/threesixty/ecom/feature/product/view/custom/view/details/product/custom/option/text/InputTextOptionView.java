/*
 * Renders a free-text product option as a text field with a remaining-character counter and a
 * price label, and reports the typed text back through the base option view. renderOptions takes
 * the last selection of the option model and applies its character limit and price, and
 * renderDefaultOptions can then fill the field with that selection's stored input value. Edits
 * reach onAfterTextChanged through a debounced stream on the main thread. It refreshes the
 * counter, and checkTextChanged adds the selection when the text goes from empty to non-empty and
 * removes it on the way back, using lastLength as shared state.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.text;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class InputTextOptionView extends BaseCustomOptionView implements TextWatcher {

    @BindView(R.id.edtContent) EditText edtContent;
    @BindView(R.id.tvCount) TextView tvCount;
    @BindView(R.id.tvPrice) TextView tvPrice;
    @BindView(R.id.tvTitle) View tvTitle;

    /**
     * Both strings are loaded in initUI and used by renderOptions and both text handlers, so they
     * must be read before any of those run.
     */
    private String manyCharacterLeftFormat;
    private String noCharacterLeft;
    /**
     * Length from the previous checkTextChanged call; starting at 0 makes the first non-empty text
     * count as an add.
     */
    private int lastLength = 0;
    /**
     * Stays 0 when the selection sets no limit, and both text handlers skip counter updates while
     * it is 0.
     */
    private int maxCharacter = 0;

    public InputTextOptionView(Context context) {
        super(context);
    }

    public InputTextOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputTextOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void highlightView() {
        // Selecting the title turns on its selected-state styling; clearHighlightView turns it off
        // again.
        tvTitle.setSelected(true);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setSelected(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_simple_option_input_text_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
        // Debounce delivers only after 500 ms without a new change, and on the main thread, so a
        // burst of typing yields one counter update and one value report, and the subscriber may
        // touch views.
        RxTextView.textChanges(edtContent)
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::onAfterTextChanged);
        manyCharacterLeftFormat = getResources().getString(R.string.product_simple_option_input_text_counting_many);
        noCharacterLeft = getResources().getString(R.string.product_simple_option_input_text_counting_zero);
    }

    /**
     * SINGLE keeps the text on one line, centred vertically; AREA allows several lines, with text
     * starting at the top.
     */
    public void setMode(Mode mode) {
        switch (mode) {
            case SINGLE:
                edtContent.setSingleLine(true);
                edtContent.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case AREA:
                edtContent.setSingleLine(false);
                edtContent.setGravity(Gravity.START | Gravity.TOP);
                break;
            default:
                break;
        }
    }

    @Override
    public void renderOptions(SimpleOptionModel optionModel) {
        mSimpleOptionModel = optionModel;
        setTitle(mSimpleOptionModel.getTitle(), mSimpleOptionModel.isRequired());
        mSimpleSelectionList = mSimpleOptionModel.getSelections();
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            // Only the last selection is used; with a null or empty list, mSelectedSelection keeps
            // whatever value it already had.
            mSelectedSelection = mSimpleSelectionList.get(mSimpleSelectionList.size() - 1);
        }

        if (mSelectedSelection != null) {
            int maxCharacters = mSelectedSelection.getMaxCharacters();
            // A limit of 0 means unlimited: no LengthFilter is set and the counter is hidden. With
            // a limit of 20, input stops at 20 characters and the counter starts as the format
            // filled with "20".
            if (maxCharacters != 0) {
                // setFilters replaces every filter already on the field with this single one.
                edtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharacters)});
                maxCharacter = maxCharacters;
                tvCount.setText(String.format(manyCharacterLeftFormat, String.valueOf(maxCharacters)));
            } else {
                tvCount.setVisibility(GONE);
            }
            if (mPriceEnabled) {
                tvPrice.setText(mSelectedSelection.getDisplayPrice());
            } else {
                tvPrice.setText(null);
            }
        } else {
            // With no selection, both labels are blanked rather than hidden.
            tvCount.setText("");
            tvPrice.setText("");
        }
    }

    @Override
    public void renderDefaultOptions() {
        // A null or whitespace-only stored value is ignored. Otherwise the selection is added, the
        // text is placed in the field, and the value is reported at once instead of waiting for
        // the debounce.
        if (mSelectedSelection != null) {
            String defaultValue = mSelectedSelection.getInputValue();
            if (defaultValue != null && defaultValue.trim().length() > 0) {
                super.onAddOption(mSelectedSelection);
                edtContent.setText(defaultValue);
                onOptionValueChanged(mSelectedSelection, defaultValue);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The counter uses the raw length, spaces included, while the reported value is trimmed.
        // With a limit of 10, 10 characters show noCharacterLeft and 7 characters show the format
        // filled with "3".
        int currentLength = editable.length();

        if (maxCharacter > 0) {
            int remain = maxCharacter - currentLength;
            if (remain == 0) {
                tvCount.setText(noCharacterLeft);
            } else {
                tvCount.setText(String.format(manyCharacterLeftFormat, String.valueOf(remain)));
            }
        }

        checkTextChanged(currentLength);

        onOptionValueChanged(mSelectedSelection, editable.toString().trim());
    }

    /**
     * Add and remove fire only when the length crosses between empty and non-empty. For lengths
     * 0→3 the selection is added, for 3→5 nothing happens, and for 5→0 it is removed. Text of only
     * spaces counts as non-empty, so it adds the selection while the reported value is "".
     */
    private synchronized void checkTextChanged(int currentLength) {
        if (currentLength > 0) {
            if (lastLength == 0) {
                // add selection
                super.onAddOption(mSelectedSelection);
            }
        } else {
            if (lastLength > 0) {
                // remove selection
                super.onRemoveOption(mSelectedSelection);
            }
        }

        lastLength = currentLength;
    }

    /**
     * Receives the debounced text; it does the same counter, add/remove and value steps as
     * afterTextChanged.
     */
    private void onAfterTextChanged(CharSequence s) {
        int newLength = s.length();

        if (maxCharacter > 0) {
            int remain = maxCharacter - newLength;
            if (remain == 0) {
                tvCount.setText(noCharacterLeft);
            } else {
                tvCount.setText(String.format(manyCharacterLeftFormat, String.valueOf(remain)));
            }
        }

        checkTextChanged(newLength);
        onOptionValueChanged(mSelectedSelection, s.toString().trim());
    }

    /**
     * Line layout passed to setMode.
     */
    public enum Mode {
        SINGLE,
        AREA
    }
}
