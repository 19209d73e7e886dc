/*
 * Adapts an attribute's values for an AdapterView drop-down and also serves as that view's item
 * selection listener. Adapter positions are shifted by one against mItems because of the leading
 * prompt row, so getItem, findPosition and onItemSelected all translate between the two. Choosing
 * the prompt row is reported through the Callback as nothing selected.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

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
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of an attribute drop-down. Row 0 asks the user to choose and stands for no value; the
 * values follow it.
 */
public class SCAttributeAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener {

    private final Context mContext;
    /**
     * A private copy of the values. A null list leaves it empty, so getCount still returns 1 for
     * the prompt row.
     */
    private final List<SCOptionModel> mItems = new ArrayList<>();
    private final Callback mCallback;

    public SCAttributeAdapter(Context context, List<SCOptionModel> items, Callback callback) {
        mContext = context;
        mCallback = callback;
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public void notifyDataChanged(List<SCOptionModel> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // Replaces the copy and tells the attached view to redraw; the prompt row stays at
        // position 0.
        notifyDataSetChanged();
    }

    /**
     * The row of the value with the same id, or -1.
     */
    public int findPosition(SCOptionModel item) {
        for (int index = 0; index < mItems.size(); index++) {
            String id = mItems.get(index).getId();
            // Matched by id, not by object identity, and a value with a null id never matches. The
            // result is already an adapter position that counts the prompt row; for example, the
            // third value returns 3.
            if (id != null && id.equals(item.getId())) {
                return index + 1;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return mItems.size() + 1;
    }

    @Override
    public SCOptionModel getItem(int position) {
        // Position 0 maps to null and position n maps to mItems[n - 1]; for example, position 2 is
        // the second value.
        return position == 0 ? null : mItems.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Row views are inflated once and then reused, with the holder stored in the tag keeping
        // the bound text views.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_product_attribute_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SCOptionModel item = getItem(position);
        if (item == null) {
            holder.tvName.setText(R.string.product_details_option_choose);
            // The price text is cleared so that a reused row does not keep a price from an earlier
            // value.
            holder.tvPrice.setText(null);
        } else {
            holder.tvName.setText(item.getLabel());
            holder.tvPrice.setText(item.getDisplayPrice());
        }
        return convertView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (mCallback == null) {
            return;
        }
        SCOptionModel item = getItem(position);
        // Picking the prompt row is reported the same way as the spinner's own onNothingSelected.
        if (item == null) {
            mCallback.onNothingSelected();
        } else {
            mCallback.onOptionItemSelected(item);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (mCallback != null) {
            mCallback.onNothingSelected();
        }
    }

    public interface Callback {

        void onOptionItemSelected(SCOptionModel item);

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
