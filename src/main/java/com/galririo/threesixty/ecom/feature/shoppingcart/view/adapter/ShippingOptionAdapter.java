/*
 * Feeds a spinner with the display texts of a shipping method's options and, as its item-selected
 * listener, maps the picked position back to the option. The display list and mOptions are built
 * from the same input in the same order, so position n in the spinner is option n. Each pick,
 * including a null option for an out-of-range position, goes to the callback.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingOptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one shipping method in a spinner, shown by their display text. It also listens
 * to the spinner and reports each picked option.
 */
public class ShippingOptionAdapter extends ArrayAdapter<String>
        implements AdapterView.OnItemSelectedListener {

    private final List<ShippingOptionModel> mOptions;
    private final Callback mCallback;

    public ShippingOptionAdapter(Context context, List<ShippingOptionModel> options,
                                 Callback callback) {
        // The call to super must come first, so the texts come from a static helper before any
        // field is set.
        super(context, android.R.layout.simple_spinner_item, toDisplayList(options));
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A null input becomes an empty list, so getOption and the spinner agree on a count of
        // zero.
        mOptions = options == null ? new ArrayList<>() : options;
        mCallback = callback;
    }

    private static List<String> toDisplayList(List<ShippingOptionModel> options) {
        List<String> displays = new ArrayList<>();
        if (options != null) {
            for (ShippingOptionModel option : options) {
                // A null display becomes an empty string instead of being skipped, which keeps
                // text positions aligned with mOptions.
                displays.add(option.getDisplay() == null ? "" : option.getDisplay());
            }
        }
        return displays;
    }

    public ShippingOptionModel getOption(int position) {
        // Out-of-range positions give null. For example, with three options, position 3 or -1
        // returns null.
        return position >= 0 && position < mOptions.size() ? mOptions.get(position) : null;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (mCallback != null) {
            // The callback can receive null when the position matches no option.
            mCallback.onOptionItemSelected(getOption(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public interface Callback {
        void onOptionItemSelected(ShippingOptionModel model);
    }
}
