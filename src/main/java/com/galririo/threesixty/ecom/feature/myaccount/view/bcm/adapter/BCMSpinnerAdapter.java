/*
 * Lists a pick list's string options for a spinner, running both the closed field and every
 * drop-down row through one tint step.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner options of a BigCommerce pick list. The placeholder option (the default value) is
 * shown greyed, in the field and in the drop-down.
 */
public class BCMSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * Placeholder text, compared without case against each item; while null, no item is greyed.
     */
    private String mDefaultValue;

    public BCMSpinnerAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    public void setDefaultValue(String defaultValue) {
        mDefaultValue = defaultValue;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return tint(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return tint(position, super.getDropDownView(position, convertView, parent));
    }

    private View tint(int position, View view) {
        // Only TextView rows are tinted; other row views come back unchanged. Both colours are
        // always set, so a recycled row that was grey turns black again.
        if (view instanceof TextView) {
            String item = getItem(position);
            // Example: with default "Select" and items "select" and "Red", row 0 is grey and row 1
            // is black.
            boolean isDefault = mDefaultValue != null && mDefaultValue.equalsIgnoreCase(item);
            ((TextView) view).setTextColor(isDefault ? Color.GRAY : Color.BLACK);
        }
        return view;
    }
}
