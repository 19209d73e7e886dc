/*
 * Shows one BCM date field as a hinted text box whose value is normally chosen from a
 * DateTimePickerDialog instead of typed. renderField stores the field model and fills the hint and
 * text. Tapping the box opens a single reused picker, bounded by the model's minimum and maximum
 * date strings, and the picked string is written back into the box. Each text change then goes
 * through the watcher from initUI: it is reformatted from MM/dd/yyyy to yyyy-MM-dd, reported to
 * the inherited callback with the field, and the red error line is reset.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.date;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BaseBcmFieldView;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.datetime.DateTimePickerDialog;

public class DateFieldView extends BaseBcmFieldView implements DateTimePickerDialog.Callback {

    @BindView(R.id.tvDateTime)
    EditText tvDateTime;
    @BindView(R.id.viewBottom)
    public View viewBottom;
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;

    /**
     * Created lazily on the first tap and kept, so later taps reuse the same dialog and its
     * callback registration.
     */
    private DateTimePickerDialog mDateTimePickerDialog;

    public DateFieldView(Context context) {
        super(context);
    }

    public DateFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_signup_datetime_view;
    }

    @Override
    protected void initUI() {
        // onTextChanged runs before afterTextChanged, so the callback hears the new value before
        // the error colour is cleared.
        tvDateTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until renderField has stored a field and a callback exists, text changes update
                // the box only and report nothing.
                if (mCallback == null || mField == null) {
                    return;
                }

                // The box shows MM/dd/yyyy while the callback gets yyyy-MM-dd; the conversion
                // itself is done by StringUtil.
                String dateValue = StringUtil.formatDateFromToFormat(s.toString(), "MM/dd/yyyy",
                        "yyyy-MM-dd");

                mCallback.onOptionValueChanged(mField, dateValue);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including one from the picker or from setText, takes the field out of
                // its highlighted error state.
                clearError();
            }
        });
    }

    /**
     * Marks the field as invalid by turning only the bottom line red; the text and hint stay
     * unchanged.
     */
    public void showError() {
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.color_edit_text_error_color));
    }

    public void clearError() {
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.color_main_content_separation_color));
    }

    public String getText() {
        return tvDateTime.getText().toString();
    }

    public void setText(String text) {
        tvDateTime.setText(text);
    }

    /**
     * Checks the displayed MM/dd/yyyy text, not the converted value sent to the callback.
     */
    public boolean isEmpty() {
        String text = tvDateTime.getText().toString();
        return TextUtils.isEmpty(text);
    }

    /**
     * Only the inner box is enabled or disabled, which also decides whether taps can open the
     * picker.
     */
    @Override
    public void setEnabled(boolean enable) {
        tvDateTime.setEnabled(enable);
    }

    @Override
    public void renderField(BcmFieldModel field) {
        // mField must be set before setText below, so the text watcher reports the rendered value
        // to the callback right away.
        this.mField = field;

        // A null or empty display name becomes "", and required fields add "*", so a required
        // field with no name shows just "*".
        String displayName = TextUtils.isEmpty(field.getDisplayName()) ? "" : field.getDisplayName();
        if (field.isRequired()) {
            displayName = displayName + "*";
        }

        textInputLayout.setHint(displayName);

        String displayValue = TextUtils.isEmpty(field.getValue()) ? "" : field.getValue();

        tvDateTime.setText(displayValue);
    }

    @Override
    public void resetField() {
        // Clearing the text goes through the watcher, so the callback is told about the empty
        // value too.
        tvDateTime.setText("");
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
        tvDateTime.requestFocus();
    }

    @OnClick(R.id.tvDateTime)
    public void onClickShowDateTime() {
        // The dialog reports back through onDateTimeSelected because this view is registered as
        // its callback.
        if (mDateTimePickerDialog == null) {
            mDateTimePickerDialog = new DateTimePickerDialog(getContext());
            mDateTimePickerDialog.setCallback(this);
        }

        String currentValue = tvDateTime.getText().toString();

        // With no rendered field, both bounds stay empty strings.
        String minDate = "";
        String maxDate = "";
        if (mField != null) {
            minDate = mField.getMinDateString();
            maxDate = mField.getMaxDateString();
        }

        // The current text is passed so the picker can start from the date already shown.
        mDateTimePickerDialog.showForSignUp(DateTimePickerDialog.Type.BCM_SIGN_UP, currentValue,
                minDate, maxDate);
    }

    @Override
    public void onDateTimeSelected(String value) {
        // A null selection leaves the box and the reported value unchanged; any other string goes
        // through the text watcher.
        if (value != null) {
            tvDateTime.setText(value);
        }
    }
}
