/*
 * A multi-line free-text field for the additional-address form, with its title in a separate
 * TextView and an underline that appears only while the field is in error. renderAdditional picks
 * an input type and content description from the model's key, writes the label as the title and
 * fills the text box. From then on, each text change is passed unchanged to the inherited callback
 * and clears the error state. highlightView and clearHighlightView show and hide the error
 * underline, and focusView moves focus into the box.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.input;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.BaseAddressAdditionalView;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;

public class AddressAdditionalTextArea extends BaseAddressAdditionalView {

    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.viewBottom)
    public View viewBottom;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public AddressAdditionalTextArea(Context context) {
        super(context);
    }

    public AddressAdditionalTextArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressAdditionalTextArea(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_aditional_text_area_view;
    }

    @Override
    public void updateCountrySelected(AdditionCountryOptionModel countrySelected) {

    }

    @Override
    protected void initUI() {
        // Unlike the date field, the raw text is reported without touching the model's stored
        // value. The callback receives it only when both the callback and a rendered model are
        // set.
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (mAdditionalAddressSelectedCallback != null) {
                    if (mAdditionAddressFieldModel != null) {
                        mAdditionalAddressSelectedCallback.onOptionValueChanged(
                                mAdditionAddressFieldModel,
                                charSequence.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit hides the error underline again.
                clearError();
            }
        });

        edtContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The caret is reset to position 0 when focus leaves.
                if (!hasFocus) {
                    edtContent.setSelection(0, 0);
                }
            }
        });
    }

    public void showError() {
        // Focus is cleared first, then the underline is made visible in the error color.
        edtContent.clearFocus();
        viewBottom.setVisibility(View.VISIBLE);
        viewBottom.setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.color_edit_text_error_color));
    }

    public void clearError() {
        edtContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // The underline is hidden, not just recolored, so it only shows in the error state. The
        // separator color is still applied for the next time it becomes visible.
        viewBottom.setVisibility(View.GONE);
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

    public boolean isEmpty() {
        return TextUtils.isEmpty(edtContent.getText().toString());
    }

    public void setInputTypeForPassword(){
        // Combines the text class with the password variation, so typed characters are masked.
        edtContent.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void setInputTypeForEmail()
    {
        edtContent.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Sets both the email keyboard and an "email" content description in one call.
        edtContent.setContentDescription("email");
    }

    public void setContentDescriptionForFirstName(){
        edtContent.setContentDescription("firstname");
    }

    public void setContentDescriptionForLastName(){
        edtContent.setContentDescription("lastname");
    }

    public void setContentDescriptionForPasswd(){
        edtContent.setContentDescription("password");
    }

    public void setContentDescriptionForRepeatPasswd(){
        edtContent.setContentDescription("repeat_password");
    }

    public void setContentDescriptionForVatTax(){
        edtContent.setContentDescription("taxvat");
    }

    public void setContentDescriptionForMiddleName(){
        edtContent.setContentDescription("middlename");
    }

    public void setInputTypeForNumber(){
        edtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setInputTypeForPhoneNumber(){
        edtContent.setInputType(InputType.TYPE_CLASS_PHONE);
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
    public void renderAdditional(AdditionAddressFieldModel additionalFieldModel) {

        // Only the listed keys change the box. Any other key, or a null key, leaves the input type
        // and content description as an earlier render set them, since nothing here resets them.
        if(additionalFieldModel!=null && additionalFieldModel.getKey()!=null)
        {
            String key = additionalFieldModel.getKey();
            if(key.equals("email"))
            {
                setInputTypeForEmail();
            }
            else if(key.equals("firstname"))
            {
                setContentDescriptionForFirstName();
            }
            else if(key.equals("lastname"))
            {
                setContentDescriptionForLastName();
            }
            else if(key.equals("password"))
            {
                setInputTypeForPassword();
                setContentDescriptionForPasswd();
            }
            else if(key.equals("confirmation") || key.equals("repeat_password"))
            {
                setInputTypeForPassword();
                setContentDescriptionForRepeatPasswd();
            }
            else if(key.equals("taxvat"))
            {
                setContentDescriptionForVatTax();
            }
            else if(key.equals("middlename"))
            {
                setContentDescriptionForMiddleName();
            }
            else if(key.equals("phone") || key.equals("phone_mobile"))
            {
                setInputTypeForPhoneNumber();
            }
        }

        // Assigned before the setText below, so the TextWatcher reports the initial value to the
        // callback.
        mAdditionAddressFieldModel = additionalFieldModel;
        String tilTitle = mAdditionAddressFieldModel.getLabel() == null ? ""
                : mAdditionAddressFieldModel.getLabel();
        // Required fields get a trailing asterisk. For example, label "Street" with required true
        // shows "Street*".
        tilTitle += mAdditionAddressFieldModel.getRequired() ? "*" : "";
        tvTitle.setText(tilTitle);

        String content = mAdditionAddressFieldModel.getValue() != null ? mAdditionAddressFieldModel
                .getValue() : "";
        edtContent.setText(content);
    }

    @Override
    public void resetField() {
        // Setting empty text also fires the TextWatcher, which reports "" to the callback and
        // clears the error.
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
