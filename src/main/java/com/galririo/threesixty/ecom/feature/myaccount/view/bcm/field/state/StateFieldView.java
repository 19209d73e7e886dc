/*
 * Shows a state field with two modes chosen by mHasState. When the flag is true, focusing or
 * tapping the text box asks the callback to open a state picker, and no length filter or counter
 * is applied. When it is false, the field is free text limited to the field's max length, with a
 * "typed/max" counter. Every text change is reported to the callback with the field, and each edit
 * clears the error line. renderField must run before setHasState(false), because buildHasState
 * then reads mField.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.state;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BaseBcmFieldView;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;

public class StateFieldView extends BaseBcmFieldView {

    @BindView(R.id.edtState) public EditText edtState;
    @BindView(R.id.viewBottom) public View viewBottom;
    @BindView(R.id.textInputLayout) TextInputLayout textInputLayout;
    @BindView(R.id.tvCount) TextView tvCount;
    /**
     * Changing this through setHasState rebuilds the filter and counter; writing the field
     * directly does not.
     */
    public boolean mHasState;
    /**
     * Active counter limit; 0 means no limit and no counter updates while typing.
     */
    private int maxCharacter = 0;

    public StateFieldView(Context context) {
        super(context);
    }

    public StateFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateFieldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_field_state_view;
    }

    @Override
    protected void initUI() {
        // Bind all callbacks
        edtState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips reporting until renderField has set mField, for example during setText
                // before rendering.
                if (mCallback != null && mField != null) {
                    mCallback.onOptionValueChanged(mField, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                clearError();

                // The counter updates only in free-text mode with a positive limit, so 3
                // characters under a limit of 20 show "3/20".
                if (!isHasState()) {
                    int textLength = editable.length();
                    if (maxCharacter > 0) {
                        tvCount.setText(textLength + "/" + maxCharacter);
                    }
                }
            }
        });

        edtState.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                // On losing focus, collapses the cursor to the start of the text.
                edtState.setSelection(0, 0);
            }
            else {
                if (isHasState()) {
                    // In picker mode, gaining focus opens the state picker instead of waiting for
                    // typing.
                    mCallback.showSelectState(mField);
                }
            }
        });
    }

    @Override
    public void renderField(BcmFieldModel field) {
        mField = field;

        String title = TextUtils.isEmpty(mField.getDisplayName()) ? "" : mField.getDisplayName();
        title = title + (mField.isRequired() ? "*" : "");
        textInputLayout.setHint(title);

        // A null or empty stored value becomes "".
        String value = TextUtils.isEmpty(field.getValue()) ? "" : field.getValue();
        // Filters are cleared before setting the text, so a length limit left over from an earlier
        // field cannot cut the new value; buildHasState then applies the right filter.
        edtState.setFilters(new InputFilter[]{});
        edtState.setText(value);

        buildHasState();
    }

    @Override
    public void clearHighlightView() {
        clearError();
    }

    @Override
    public void highlightView() {
        showError();
    }

    @Override
    public void focusView() {
        edtState.requestFocus();
    }

    @OnClick(R.id.edtState)
    public void onClickState() {
        if (isHasState()) {
            // Covers taps on a box that already has focus, where the focus listener does not fire
            // again.
            mCallback.showSelectState(mField);
        }
    }

    public void showError() {
        edtState.clearFocus();
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_edit_text_error_color));
    }

    public void clearError() {
        // Removes any compound drawables as well as restoring the separator color.
        edtState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_main_content_separation_color));
    }

    public String getText() {
        return edtState.getText().toString();
    }

    public void setText(String state) {
        edtState.setText(state);
    }

    public void setHintText(String name) {
        textInputLayout.setHint(name);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(edtState.getText().toString());
    }

    public void addTextChangedListener(TextWatcher listener) {
        if (listener != null) {
            edtState.addTextChangedListener(listener);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the text box is enabled or disabled; the base view's own enabled state is not
        // changed.
        edtState.setEnabled(enabled);
    }

    public boolean isHasState() {
        return mHasState;
    }

    public void setHasState(boolean hasState) {
        this.mHasState = hasState;
        buildHasState();
    }

    /**
     * Starts each mode with no counter and no filter, so nothing from an earlier mode or field is
     * left behind.
     */
    private void buildHasState() {
        if (isHasState()) {
            tvCount.setVisibility(GONE);
            edtState.setFilters(new InputFilter[]{});
        } else {
            int maxCharacter = mField.getMaxLength();

            tvCount.setVisibility(GONE);
            this.maxCharacter = 0;
            edtState.setFilters(new InputFilter[]{});
            // A nonzero max length turns on the filter and shows the counter; the counter text is
            // written only when the limit is positive.
            if (maxCharacter != 0) {
                this.maxCharacter = maxCharacter;

                tvCount.setVisibility(VISIBLE);
                edtState.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharacter)});
                // Counts text that is already present, so a rendered "Texas" under a limit of 30
                // shows "5/30".
                int textLength = edtState.getText().toString().length();
                if (maxCharacter > 0) {
                    tvCount.setText(textLength + "/" + maxCharacter);
                }
            }
        }
    }

    @Override
    public void resetField() {

    }
}
