/*
 * An AlertDialog that shows CheckableOption labels as a multiple-choice list and hands the edited
 * list to a callback. newInstance copies each option's text and checked state, onCreate builds the
 * ListView from those copies, and row taps write the new checked state back into them. The
 * positive and the neutral button both pass the same copied list.
 */
package com.galririo.threesixty.ecom.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.CheckableOption;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of options to tick. The dialog works on copies, so the caller's options change only
 * through what the callback does with the returned list.
 */
public class SelectableFilterDialog extends AlertDialog {

    public interface Callback {
        void onClickShowAll(List<CheckableOption> options);

        void onClickFilter(List<CheckableOption> options);
    }

    /**
     * The copied options; ListView positions match the indices here, and the click listener
     * depends on that.
     */
    private final List<CheckableOption> mOptions;

    private SelectableFilterDialog(Context context, List<CheckableOption> options) {
        super(context);
        mOptions = options;
    }

    public static SelectableFilterDialog newInstance(Context context,
            List<CheckableOption> options, final Callback callback) {
        final List<CheckableOption> copies = new ArrayList<>();
        // A null options list yields an empty list in the dialog, not an error.
        if (options != null) {
            for (CheckableOption option : options) {
                copies.add(new CheckableOption(option.getOption(), option.isChecked()));
            }
        }
        SelectableFilterDialog dialog = new SelectableFilterDialog(context, copies);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                context.getString(R.string.common_action_filter),
                (d, which) -> callback.onClickFilter(copies));
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL,
                context.getString(R.string.common_action_show_all),
                (d, which) -> callback.onClickShowAll(copies));
        return dialog;
    }

    /**
     * The list is set before AlertDialog lays out its content. Ticking a row ticks its copy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Example: options [A checked, B unchecked] give the labels {A, B}, and the loop below
        // ticks row 0 only.
        String[] labels = new String[mOptions.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = mOptions.get(i).getOption();
        }
        final ListView listView = new ListView(getContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_multiple_choice, labels));
        for (int i = 0; i < labels.length; i++) {
            listView.setItemChecked(i, mOptions.get(i).isChecked());
        }
        // ListView toggles the row before calling this listener, so isItemChecked already holds
        // the state after the tap.
        listView.setOnItemClickListener((parent, view, position, id) ->
                mOptions.get(position).setChecked(listView.isItemChecked(position)));
        setView(listView);
        super.onCreate(savedInstanceState);
    }
}
