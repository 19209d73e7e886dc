/*
 * A date field for the additional-address form. The user taps the text box and picks a date in a
 * DateTimePickerDialog. The chosen date is shown in display format, while the submit format is
 * written back into the inherited field model. renderAdditional must run first to attach the model
 * and the label. After that, each text change, whether typed, picked or rendered, passes through
 * the TextWatcher, which converts the text, stores it with setValue and reports it to the
 * inherited callback when one is set.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.date;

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
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.BaseAddressAdditionalView;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.datetime.DateTimePickerDialog;

import java.util.Date;

public class DateTimeAdditionalTextInput extends BaseAddressAdditionalView
        implements DateTimePickerDialog.Callback {

    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.viewBottom)
    public View viewBottom;
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;

    /**
     * Created on the first tap and reused afterwards, so the callback is registered only once.
     */
    private DateTimePickerDialog mDateTimePickerDialog;

    public DateTimeAdditionalTextInput(Context context) {
        super(context);
    }

    public DateTimeAdditionalTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateTimeAdditionalTextInput(Context context, AttributeSet attrs,
                                       int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_aditional_date_view;
    }


    @Override
    protected void initUI() {
        // onTextChanged turns the shown display text back into submit format. The model is updated
        // only when a callback is also set, so without a callback a typed or picked date never
        // reaches the model.
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (mAdditionalAddressSelectedCallback != null) {
                    if (mAdditionAddressFieldModel != null) {
                        String dayTime = StringUtil.formatSubmitRegisterDate(
                                charSequence.toString());
                        mAdditionAddressFieldModel.setValue(dayTime);
                        mAdditionalAddressSelectedCallback.onOptionValueChanged(
                                mAdditionAddressFieldModel,
                                dayTime);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit removes the error highlight that highlightView applied.
                clearError();
            }
        });

        edtContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // When focus leaves, the caret goes back to position 0.
                if (!hasFocus) {
                    edtContent.setSelection(0, 0);
                }
            }
        });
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
        edtContent.requestFocus();
    }

    @Override
    public void updateCountrySelected(AdditionCountryOptionModel countrySelected) {

    }

    @Override
    public void resetField() {
        // No implementation
    }

    public void showError() {
        // Focus is dropped before the underline is switched to the error color.
        edtContent.clearFocus();
        viewBottom.setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.color_edit_text_error_color));
    }

    public void clearError() {
        // Removes any compound drawables and restores the separator color of the underline.
        edtContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        viewBottom.setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.color_main_content_separation_color));
    }

    public String getText() {
        return edtContent.getText().toString();
    }

    public void setText(String text) {
        edtContent.setText(text);
    }

    public void setHintText(String hintText) {
        edtContent.setHint(hintText);
    }

    /**
     * Tests the displayed text, not the value stored in the model.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(edtContent.getText().toString());
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        if (textWatcher != null) {
            edtContent.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        edtContent.setEnabled(enabled);
    }

    @Override
    public void onDateTimeSelected(String dateTimeSelected) {
        // A picked date is reformatted for display. Setting the text fires onTextChanged, which
        // converts it back to submit format for the model. A null selection empties the box.
        if (dateTimeSelected != null) {
            String displayDate = StringUtil.formatDisplayRegisterDate(dateTimeSelected);
            edtContent.setText(displayDate);
        } else {
            edtContent.setText("");
        }
    }

    @OnClick(R.id.edtContent)
    public void onClickCountry() {
        // The dialog is built once and keeps this view as its callback.
        if (mDateTimePickerDialog == null) {
            mDateTimePickerDialog = new DateTimePickerDialog(getContext());
            mDateTimePickerDialog.setCallback(this);
        }

        // If the model already holds a value, that submit-format string is converted to a Date and
        // preselected in the picker. Otherwise no date is passed before the dialog is shown.
        if (mAdditionAddressFieldModel != null
                && mAdditionAddressFieldModel.getValue() != null) {
            Date date = StringUtil.convertRegisterDate(mAdditionAddressFieldModel.getValue());
            mDateTimePickerDialog.setDate(date);
        }
        mDateTimePickerDialog.show(DateTimePickerDialog.Type.CREATE_USER_DATE);
    }

    @Override
    public void renderAdditional(AdditionAddressFieldModel additionalFieldModel) {
        // The model is stored before the setText below, so the TextWatcher already sees it and
        // reports the rendered value to the callback.
        mAdditionAddressFieldModel = additionalFieldModel;
        String tilTitle = mAdditionAddressFieldModel.getLabel() == null ? ""
                : mAdditionAddressFieldModel.getLabel();
        // Required fields get an asterisk. For example, label "Birth date" with required true
        // gives the hint "Birth date*", and a null label that is not required gives an empty hint.
        tilTitle += mAdditionAddressFieldModel.getRequired() ? "*" : "";
        textInputLayout.setHint(tilTitle);

        String content = mAdditionAddressFieldModel.getValue() != null ? mAdditionAddressFieldModel
                .getValue() : "";
        // A null value is treated as an empty string before conversion to display format.
        String displayDate = StringUtil.formatDisplayRegisterDate(content);
        edtContent.setText(displayDate);
    }
}
