/*
 * Renders one additional address field whose value is a country chosen from a list. The EditText
 * shows the chosen country's label. Tapping it asks mAdditionalAddressSelectedCallback to show a
 * selector, and a choice is applied through updateCountrySelected. Whenever the text changes, the
 * id of the stored AdditionCountryOptionModel is reported to the callback, not the text.
 * renderAdditional fills the label and the initial display from an AdditionAddressFieldModel and
 * reports a non-empty stored value right away. An error shows as a recoloured bottom bar, which
 * any text edit clears.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.country;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.BaseAddressAdditionalView;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;

import java.util.List;

public class CountryAdditionalTextInput extends BaseAddressAdditionalView {

    @BindView(R.id.edtCountry)
    public EditText edtCountry;

    @BindView(R.id.viewBottom)
    public View viewBottom;

    @BindView(R.id.tvLabel)
    public TextView tvLabel;

    /**
     * Last country applied through updateCountrySelected. It is null until then, which keeps text
     * changes from reporting anything.
     */
    AdditionCountryOptionModel mAdditionCountryOptionModel;

    public CountryAdditionalTextInput(Context context) {
        super(context);
    }

    public CountryAdditionalTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountryAdditionalTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        edtCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before a country is selected, or while the callback is null, text changes report
                // nothing. After that, any text change reports the stored option's id, including
                // setText calls made while rendering.
                if (mAdditionalAddressSelectedCallback != null && mAdditionCountryOptionModel != null) {
                    mAdditionalAddressSelectedCallback.onOptionValueChanged(mAdditionAddressFieldModel,
                            mAdditionCountryOptionModel.getId());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit removes the error colour and any compound drawables from the EditText.
                clearError();
            }
        });

        edtCountry.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // On losing focus, the selection collapses to the start of the text.
                    edtCountry.setSelection(0,0);
                }
            }
        });
    }

    public void showError() {
        edtCountry.clearFocus();
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.color_edit_text_error_color));
    }

    public void clearError() {
        edtCountry.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.color_main_content_separation_color));
    }

    public String getText() {
        return edtCountry.getText().toString();
    }

    public void setText(String text) {
        edtCountry.setText(text);
    }

    public void setHintText(String hint) {
        edtCountry.setHint(hint);
    }

    /**
     * True only for empty text; the "-" placeholder set by renderAdditional counts as non-empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(edtCountry.getText().toString());
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        if (textWatcher != null) {
            edtCountry.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public void setEnabled(boolean enable) {
        edtCountry.setEnabled(enable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_country_text_input_view;
    }

    /**
     * Empty, so the shown country is kept when fields are reset.
     */
    @Override
    public void resetField() {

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
        edtCountry.requestFocus();
    }

    @Override
    public void renderAdditional(AdditionAddressFieldModel additionAddressFieldModel) {
        this.mAdditionAddressFieldModel = additionAddressFieldModel;
        // A null label becomes empty, and required fields get a trailing asterisk; for example, a
        // required "Country" becomes "Country*".
        String stringLabel = (additionAddressFieldModel.getLabel() == null ? "" : additionAddressFieldModel.getLabel()) + (additionAddressFieldModel.getRequired() ? "*" : "");
        tvLabel.setText(stringLabel);

        String fValue = "";

        if (additionAddressFieldModel.getValue() != null) {
            fValue = additionAddressFieldModel.getValue();
        }

        // An absent or empty value shows the "-" placeholder and makes no report of its own. That
        // setText still triggers the text listener, which reports a previously stored option's id
        // if there is one.
        if (fValue == null || fValue.isEmpty()) {
            edtCountry.setText("-");
        } else {
            // The stored value is an option id. Its label is shown and the raw id is reported, and
            // an id that matches no option shows empty text but is still reported. The callback is
            // dereferenced without a check, so it must be set before a non-empty value is
            // rendered.
            edtCountry.setText(findDisplayCountry(additionAddressFieldModel.getOptions(), fValue));
            mAdditionalAddressSelectedCallback.onOptionValueChanged(mAdditionAddressFieldModel, fValue);

        }
    }

    /**
     * Linear search by case-insensitive id. A null list, a null id or no match gives an empty
     * string, and each option's id must be non-null for the comparison.
     */
    private String findDisplayCountry(List<AdditionCountryOptionModel> additionCountryOptionModelList, String countryId) {
        if (additionCountryOptionModelList == null || countryId == null) {
            return "";
        }

        for (AdditionCountryOptionModel additionCountryOptionModel : additionCountryOptionModelList) {
            if (additionCountryOptionModel.getId().equalsIgnoreCase(countryId)) {
                return additionCountryOptionModel.getLabel();
            }
        }
        return "";
    }

    @Override
    public void updateCountrySelected(AdditionCountryOptionModel additionCountryOptionModel) {
        // The option is stored before setText, so the text-change listener reports this option's
        // id and not the previous one.
        this.mAdditionCountryOptionModel = additionCountryOptionModel;
        edtCountry.setText(additionCountryOptionModel.getLabel());
    }

    @OnClick(R.id.edtCountry)
    public void onClickCountry() {
        // Passes the field model to the callback, which must be set before the field can be
        // tapped.
        mAdditionalAddressSelectedCallback.showSelectCountry(mAdditionAddressFieldModel);
    }
}
