/*
 * Shows one BCM text field as a hinted EditText with an optional character counter and an error
 * line. renderField stores the model and uses it to set the length limit, counter, input type and
 * accessibility label, chosen by the field code, and then the hint and text. The text watcher from
 * initUI reports each change to the inherited callback with the field, clears the error look, and
 * refreshes the counter. highlightView and clearHighlightView toggle the red bottom line, and
 * focusView moves input focus into the box.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.input;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BaseBcmFieldView;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;

public class TextFieldView extends BaseBcmFieldView {

    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.viewBottom)
    public View viewBottom;
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.tvCount)
    TextView tvCount;

    /**
     * Zero means no limit; the counter text is updated only while it is positive.
     */
    private int maxCharacter = 0;

    public TextFieldView(Context context) {
        super(context);
    }

    public TextFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_field_text_input_view;
    }

    @Override
    protected void initUI() {
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before a field is rendered or a callback is present, edits are not reported.
                if (mCallback == null || mField == null) {
                    return;
                }
                // Unlike the date field, the raw text is passed on unchanged.
                mCallback.onOptionValueChanged(mField, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearError();
                int currentCharNumber = s.length();
                // For example, with a limit of 50, typing the twelfth character shows "12/50".
                if (maxCharacter > 0) {
                    tvCount.setText(currentCharNumber + "/" + maxCharacter);
                }
            }
        });

        //Clear the text selection when focus is lost
        edtContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                edtContent.setSelection(0, 0);
            }
        });
    }

    public void showError() {
        // Focus is dropped before the line turns red, so the keyboard cursor is not left in the
        // invalid field.
        edtContent.clearFocus();

        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.color_edit_text_error_color));
    }

    public void clearError() {
        // Zero resource ids remove any drawable on all four sides of the box.
        edtContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.color_main_content_separation_color));
    }

    public String getText() {
        return edtContent.getText().toString();
    }

    public void setText(String data) {
        edtContent.setText(data);
    }

    public void setHintText(String hint) {
        edtContent.setHint(hint);
    }

    public boolean isEmpty() {
        String text = edtContent.getText().toString();

        return TextUtils.isEmpty(text);
    }

    public void setInputTypeForPassword() {
        // The password variation masks the typed characters.
        edtContent.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD
        );
    }

    public void setInputTypeForEmail() {
        edtContent.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        );
        // Each content description matches the field code that selects it in renderField.
        edtContent.setContentDescription("email-address");
    }

    public void setContentDescriptionForFirstName() {
        edtContent.setContentDescription("first-name");
    }

    public void setContentDescriptionForLastName() {
        edtContent.setContentDescription("last-name");
    }

    public void setContentDescriptionForPasswd() {
        edtContent.setContentDescription("password");
    }

    public void setContentDescriptionForRepeatPasswd() {
        edtContent.setContentDescription("confirm-password");
    }

    public void setContentDescriptionForVatTax() {
        edtContent.setContentDescription("taxvat");
    }

    public void setContentDescriptionForMiddleName() {
        edtContent.setContentDescription("middlename");
    }

    public void setInputTypeForNumber() {
        edtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setInputTypeForPhoneNumber() {
        edtContent.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Extra watchers run alongside the built-in one from initUI; a null watcher is ignored.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        if (textWatcher != null) {
            edtContent.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public void setEnabled(boolean enable) {
        edtContent.setEnabled(enable);
    }

    @Override
    public void renderField(BcmFieldModel field) {
        this.mField = field;

        int maxLength = field.getMaxLength();
        // The counter is hidden by default and shown again only when the model gives a non-zero
        // length.
        tvCount.setVisibility(GONE);

        if (maxLength != 0) {
            maxCharacter = maxLength;
            tvCount.setVisibility(VISIBLE);
            // The LengthFilter stops input beyond maxLength, so the counter cannot go past its
            // limit.
            edtContent.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }

        //Set input type and content description based on the field code
        String fieldCode = field.getCode();
        // A code that matches none of these branches keeps the box's current input type and
        // content description.
        if (fieldCode.equals("email-address")) {
            setInputTypeForEmail();
        } else if (fieldCode.equals("first-name")) {
            setContentDescriptionForFirstName();
        } else if (fieldCode.equals("last-name")) {
            setContentDescriptionForLastName();
        } else if (fieldCode.equals("password")) {
            setInputTypeForPassword();
            setContentDescriptionForPasswd();
        } else if (fieldCode.equals("confirm-password") ||
                fieldCode.equals("confirm-password") ||
                fieldCode.equals("current-password")) {
            // Current and confirm passwords get the confirm-password description as well as masked
            // input.
            setInputTypeForPassword();
            setContentDescriptionForRepeatPasswd();
        } else if (fieldCode.equals("taxvat")) {
            setContentDescriptionForVatTax();
        } else if (fieldCode.equals("middlename")) {
            setContentDescriptionForMiddleName();
        } else if (fieldCode.equals("phone") || fieldCode.equals("phone_mobile") ||
                fieldCode.equals("phone-number")) {
            // The phone input type is used for all three phone codes.
            setInputTypeForPhoneNumber();
        }

        String displayName = TextUtils.isEmpty(field.getDisplayName()) ? "" :
                field.getDisplayName();
        // A required field gets "*" after its name, for example "Email" becomes "Email*".
        if (field.isRequired()) {
            displayName = displayName + "*";
        }

        textInputLayout.setHint(displayName);

        String displayValue = TextUtils.isEmpty(field.getValue()) ? "" : field.getValue();

        // This setText runs the watcher, so the counter shows the starting length right away, for
        // example "3/20" for "abc" with a limit of 20.
        edtContent.setText(displayValue);
    }

    @Override
    public void resetField() {
        // Emptying the box goes through the watcher, so the callback gets "" and the counter drops
        // to zero.
        edtContent.setText("");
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
}
