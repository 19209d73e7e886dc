/*
 * Builds a dialog of two NumberPickers set side by side in a centred horizontal LinearLayout. On
 * OK, it hands their values to the listener registered earlier through setListener. Both the
 * ranges and the starting values come from the clock at the moment the dialog is created, and
 * Cancel only closes the dialog.
 */
package com.melridex.card;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Picks a card's expiry month and year. The listener gets the month as 1 to 12 and the day as 0;
 * no DatePicker is passed. The years offered start at the current one.
 */
public class CardExpireDatePickerDialog extends DialogFragment {

    /**
     * Used as the width of the year range: with current year Y the picker offers Y to Y+20, which
     * is 21 choices.
     */
    private static final int YEARS_OFFERED = 20;

    /**
     * This field is not kept in the fragment's saved state, so after the fragment is recreated it
     * stays null until setListener is called again.
     */
    private DatePickerDialog.OnDateSetListener mListener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        final NumberPicker monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is 0-based, so adding 1 maps January's 0 to 1 within the picker's 1 to
        // 12.
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

        final NumberPicker yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(currentYear);
        yearPicker.setMaxValue(currentYear + YEARS_OFFERED);
        yearPicker.setValue(currentYear);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        return new AlertDialog.Builder(requireActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With no listener set, OK only closes the dialog.
                    if (mListener != null) {
                        // The view argument is null, so a listener must not use it; the month is
                        // 1-based, unlike DatePicker's own 0-based month.
                        mListener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
