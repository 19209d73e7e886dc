/*
 * Renders one additional address field as a checkbox. renderAdditional sets the label and the
 * initial state from an AdditionAddressFieldModel. Each change of the box is reported through
 * mAdditionalAddressSelectedCallback as the string "true" or as an empty string. A thin bar under
 * the box turns into an error marker via highlightView and returns to normal via
 * clearHighlightView or any toggle.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.check;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.BaseAddressAdditionalView;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;

public class AddressAdditionalCheckBox extends BaseAddressAdditionalView {

    @BindView(R.id.checkItem)
    public CheckBox checkItem;

    @BindView(R.id.viewBottom)
    public View viewBottom;

    public AddressAdditionalCheckBox(Context context) {
        super(context);
    }

    public AddressAdditionalCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressAdditionalCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {

    }

    public void showError() {
        viewBottom.setVisibility(VISIBLE);
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.color_edit_text_error_color));
    }

    public void clearError() {
        viewBottom.setVisibility(GONE);
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.color_main_content_separation_color));
    }

    /**
     * Only the checkbox is enabled or disabled; the container's own enabled state is not changed
     * because super is not called.
     */
    @Override
    public void setEnabled(boolean enable) {
        checkItem.setEnabled(enable);
    }

    @Override
    public void renderAdditional(AdditionAddressFieldModel additionAddressFieldModel) {
        this.mAdditionAddressFieldModel = additionAddressFieldModel;
        // The label is HTML. Paragraph tags are stripped before Html.fromHtml renders the rest,
        // and required fields get a trailing asterisk; for example, a required "<p>Gift</p>" shows
        // as "Gift*".
        String label = additionAddressFieldModel.getLabel().replace("<p>", "").replace("</p>", "");
        if (additionAddressFieldModel.getRequired()) {
            label = label + "*";
        }
        checkItem.setText(Html.fromHtml(label));

        String fValue = "";

        if (additionAddressFieldModel.getValue() != null) {
            fValue = additionAddressFieldModel.getValue();
        }

        Boolean isChecked = false;

        // Both "true" and "1" count as checked, case-insensitively; a null value or any other
        // string counts as unchecked.
        if (fValue.equalsIgnoreCase("true") || fValue.equalsIgnoreCase("1")) {
            isChecked = true;
        }

        // Only a checked value is applied, so an unchecked value leaves the box as it already was.
        // If the box was unchecked, setChecked(true) fires the change listener, which reports
        // "true" to the callback during rendering.
        if (isChecked) {
            checkItem.setChecked(isChecked);
        }
    }

    @Override
    public void updateCountrySelected(AdditionCountryOptionModel additionCountryOptionModel) {

    }

    @OnCheckedChanged(R.id.checkItem)
    void onGenderSelected(CompoundButton button, boolean checked) {
        clearError();
        // Checked maps to "true" and unchecked to an empty string, so ticking then unticking
        // reports "true" then "". The callback is dereferenced without a check, so it must be set
        // before the box can change.
        String value = checked ? String.valueOf(checked) : "";
        mAdditionalAddressSelectedCallback.onOptionValueChanged(mAdditionAddressFieldModel, value);
    }

    @Override
    public void resetField() {
        // If the box was checked, unchecking it fires the change listener, which reports an empty
        // value to the callback.
        checkItem.setChecked(false);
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

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_aditional_check_view;
    }
}
