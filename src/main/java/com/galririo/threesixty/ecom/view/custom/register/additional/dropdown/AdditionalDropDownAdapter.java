/*
 * Serves a list of option models to a spinner and also listens to that spinner's selection,
 * turning each selected position into its option model for the callback. Each row is inflated from
 * one layout and shows only the option's value, with the price text in that layout hidden. A null
 * list is shown as no options.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.dropdown;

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
import com.galririo.threesixty.ecom.model.user.profile.AdditionalOptionModel;

import java.util.List;

/**
 * The options of a drop-down sign-up field, shown by their value. It is also the spinner's
 * selection listener and reports the chosen option to its callback.
 */
public class AdditionalDropDownAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener {

    public interface Callback {
        void onOptionItemSelected(AdditionalOptionModel optionModel);

        void onNothingSelected();
    }

    private final LayoutInflater mInflater;
    private final List<AdditionalOptionModel> mOptions;
    private final Callback mCallback;

    public AdditionalDropDownAdapter(Context context, List<AdditionalOptionModel> options,
            Callback callback) {
        mInflater = LayoutInflater.from(context);
        mOptions = options;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows.
        return mOptions == null ? 0 : mOptions.size();
    }

    @Override
    public AdditionalOptionModel getItem(int position) {
        // Expects 0 ≤ position < getCount().
        return mOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its holder kept in the tag, and a recycled row reuses the
        // stored holder. The two text views are looked up once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_additional_drop_down_item, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(getItem(position).getValue());
        // Set on every bind, not only on inflate, so a reused row never shows the price.
        holder.tvPrice.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside the list, such as the spinner's invalid position of -1, are dropped
        // before getItem is called.
        if (mCallback != null && position >= 0 && position < getCount()) {
            mCallback.onOptionItemSelected(getItem(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (mCallback != null) {
            mCallback.onNothingSelected();
        }
    }

    static class ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        ViewHolder(View view) {
            // Binds the two annotated fields to the row's views with those ids.
            ButterKnife.bind(this, view);
        }
    }
}
