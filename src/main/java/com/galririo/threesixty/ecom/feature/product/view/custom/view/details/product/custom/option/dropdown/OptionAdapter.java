/*
 * Supplies a drop-down custom option's selections to a spinner and acts as its selection listener,
 * turning a row back into a selection. Row 0 is a "none" row. Every other row is shifted by one
 * against the selection list, and findItemPosition uses the same shift. Prices are shown only when
 * the flag passed at construction is on, and that flag cannot change afterwards.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.dropdown;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

import java.util.List;

/**
 * Rows of a drop-down custom option. The first row is "none": picking it reports that nothing is
 * selected; any other row reports its selection.
 */
public class OptionAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener {

    private final Context mContext;
    private final boolean mPriceEnabled;
    /**
     * Kept as the caller's list, not a copy, so the caller's changes to it show up once the
     * spinner redraws.
     */
    private final List<SimpleSelectionModel> mSelections;
    private final Callback mCallback;

    public OptionAdapter(Context context, boolean priceEnabled,
                         List<SimpleSelectionModel> selections, Callback callback) {
        mContext = context;
        mPriceEnabled = priceEnabled;
        mSelections = selections;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        // A null list still gives the single "none" row.
        return (mSelections == null ? 0 : mSelections.size()) + 1;
    }

    @Override
    public SimpleSelectionModel getItem(int position) {
        // Row 0 gives null, which getView and onItemSelected treat as the "none" row.
        return position == 0 ? null : mSelections.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The row of the selection with the same value id, or -1.
     */
    public int findItemPosition(SimpleSelectionModel selection) {
        if (mSelections != null && selection != null) {
            for (int index = 0; index < mSelections.size(); index++) {
                String valueId = mSelections.get(index).getValueId();
                if (valueId != null && valueId.equals(selection.getValueId())) {
                    // Adds one for the "none" row: the selection at list index 0 is shown in row
                    // 1. Selections with a null value id never match.
                    return index + 1;
                }
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_option_drop_down_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SimpleSelectionModel selection = getItem(position);
        if (selection == null) {
            holder.tvName.setText(R.string.common_label_none);
            // The "none" row has no price, and clearing it keeps a recycled row from showing a
            // selection's old price.
            holder.tvPrice.setText("");
        } else {
            holder.tvName.setText(selection.getName());
            // With prices turned off, the price text is empty rather than hidden.
            holder.tvPrice.setText(mPriceEnabled ? selection.getDisplayPrice() : "");
        }
        return convertView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (mCallback == null) {
            return;
        }
        SimpleSelectionModel selection = getItem(position);
        // Picking the "none" row is reported in the same way as the spinner losing its selection.
        if (selection == null) {
            mCallback.onNothingSelected();
        } else {
            mCallback.onOptionItemSelected(selection);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (mCallback != null) {
            mCallback.onNothingSelected();
        }
    }

    public interface Callback {

        void onOptionItemSelected(SimpleSelectionModel selectionModel);

        void onNothingSelected();
    }

    static class ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
