/*
 * Shows one additional address field as a single radio button whose label comes from the field
 * model, with an asterisk added when the field is required. renderAdditional fills the button and
 * reports a saved true value, and each tap reports the new checked state as the string "true" or
 * "false" to the shared selection callback, which the base view holds along with the model. A
 * bottom view also marks errors: highlightView shows it in the error colour, and
 * clearHighlightView or a tap hides it again.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.BaseAddressAdditionalView;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;

public class AddressAdditionalRadio extends BaseAddressAdditionalView {

    @BindView(R.id.radioItem)
    public RadioButton radioItem;
    @BindView(R.id.viewBottom)
    public View viewBottom;

    public AddressAdditionalRadio(Context context) {
        super(context);
    }

    public AddressAdditionalRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressAdditionalRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_aditional_radio_view;
    }

    @Override
    protected void initUI() {

    }

    public void showError() {
        viewBottom.setVisibility(VISIBLE);
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_edit_text_error_color));
    }

    public void clearError() {
        viewBottom.setVisibility(GONE);
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_main_content_separation_color));
    }

    /**
     * Only the radio button is enabled or disabled. super is not called, so the container's own
     * enabled flag stays as it was.
     */
    @Override
    public void setEnabled(boolean enabled) {
        radioItem.setEnabled(enabled);
    }

    @Override
    public void renderAdditional(AdditionAddressFieldModel additionAddressFieldModel) {
        this.mAdditionAddressFieldModel = additionAddressFieldModel;
        // A null label becomes empty text, so a required field with no label reads just "*", and a
        // required field labelled "Phone" reads "Phone*".
        String label = additionAddressFieldModel.getLabel() == null ? "" : additionAddressFieldModel.getLabel();
        label += additionAddressFieldModel.getRequired() ? "*" : "";
        radioItem.setText(label);
        // A saved choice shows checked and, like the values the other fields render, is reported
        // to the callback as a tap on it would be.
        if (Boolean.parseBoolean(additionAddressFieldModel.getValue())) {
            radioItem.setChecked(true);
            mAdditionalAddressSelectedCallback.onOptionValueChanged(additionAddressFieldModel, "true");
        }

    }

    @Override
    public void updateCountrySelected(AdditionCountryOptionModel country) {

    }

    @Override
    public void focusView() {

    }

    @Override
    public void resetField() {
        radioItem.setChecked(false);
    }

    @Override
    public void clearHighlightView() {
        clearError();
    }

    @Override
    public void highlightView() {
        showError();
    }

    @OnClick(R.id.radioItem)
    public void onClickRadioItem() {
        // This runs after the tap has already toggled the button, so isChecked holds the new
        // state. The state is set again after the callback so that the button shows the value that
        // was reported.
        clearError();
        boolean isChecked = radioItem.isChecked();
        mAdditionalAddressSelectedCallback.onOptionValueChanged(mAdditionAddressFieldModel, String.valueOf(isChecked));
        radioItem.setChecked(isChecked);
    }
}
