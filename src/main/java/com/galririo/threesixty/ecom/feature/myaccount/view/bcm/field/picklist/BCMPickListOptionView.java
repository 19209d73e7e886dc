/*
 * Shows one form field as a titled drop-down. renderField fills the title and spinner from a
 * BcmFieldModel, can put the field's instructional text first as a placeholder option, and
 * preselects the option that matches the stored value. Each selection goes to the shared callback,
 * and a chosen placeholder is reported as an empty string. The bottom line is recolored to mark or
 * clear a validation error.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.picklist;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.adapter.BCMSpinnerAdapter;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BaseBcmFieldView;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;

import java.util.List;

public class BCMPickListOptionView extends BaseBcmFieldView implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.spinner) Spinner spinner;
    @BindView(R.id.viewBottom) public View viewBottom;

    /**
     * Instructional text used as the placeholder option; null or empty means no placeholder is
     * added. Each selection is also compared with it to decide whether the selection means no
     * value.
     */
    String mDefaultSelectText;

    public BCMPickListOptionView(Context context) {
        super(context);
    }

    public BCMPickListOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMPickListOptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_field_pick_list_view;
    }

    @Override
    protected void initUI() {

    }

    @Override
    public void highlightView() {
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_edit_text_error_color));
    }

    @Override
    public void clearHighlightView() {
        viewBottom.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_main_content_separation_color));
    }

    @Override
    public void focusView() {

    }

    @Override
    public void renderField(BcmFieldModel field) {
        mField = field;

        if (field != null) {
            // A missing display name gives an empty title, and a required field gets a trailing
            // asterisk, so "Color" becomes "Color*".
            String title = TextUtils.isEmpty(field.getDisplayName()) ? "" : field.getDisplayName();
            title = title + (field.isRequired() ? "*" : "");
            tvTitle.setText(title);

            mDefaultSelectText = mField.getInstructionalText();

            if (field.getPickList() != null) {
                // Pick list options of the field
                List<String> pickListOption = field.getPickList();
                // Add default select option as first item in the pick list
                if (mDefaultSelectText != null && !mDefaultSelectText.isEmpty()) {
                    // Inserting at index 0 shifts every real option down by one, so ["Red","Blue"]
                    // with placeholder "Select" becomes ["Select","Red","Blue"].
                    pickListOption.add(0, mDefaultSelectText);
                }

                // Create and bind adapter for this spinner
                BCMSpinnerAdapter spinnerAdapter = new BCMSpinnerAdapter(getContext(), R.layout.item_spinner_dropdown_white_bg, pickListOption);
                spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_white_bg);
                spinnerAdapter.setDefaultValue(mDefaultSelectText); // Set default value for this adapter
                spinner.setAdapter(spinnerAdapter);
                spinner.setOnItemSelectedListener(this);

                // Select the item matching the field value
                setDefaultSelection(pickListOption, field.getValue());
            }
        }
    }

    /**
     * Selects the first option equal to the value ignoring case, so "blue" picks index 2 in
     * ["Select","Red","Blue"]. A null list, a null value or no match leaves the spinner's current
     * selection alone.
     */
    private void setDefaultSelection(List<String> optionPickList, String defaultValue) {
        if (optionPickList != null && defaultValue != null) {
            for (int i = 0; i < optionPickList.size(); i++) {
                String title = optionPickList.get(i);
                if (title != null && title.equalsIgnoreCase(defaultValue)) {
                    spinner.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public void resetField() {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Any choice clears the error highlight first, even choosing the placeholder.
        clearHighlightView();

        if (spinner != null) {
            String value = (String) spinner.getSelectedItem();
            if (value != null) {
                // If value is default value for spinner => value = empty
                if (mDefaultSelectText != null && value.equalsIgnoreCase(mDefaultSelectText)) {
                    value = "";
                }
            }
            // Sends null when the spinner has no selected item.
            mCallback.onOptionValueChanged(mField, value);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
