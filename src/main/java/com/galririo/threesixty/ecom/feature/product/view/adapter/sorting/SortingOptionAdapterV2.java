/*
 * Lists sort orders in a RecyclerView and reports the one the user taps. The caller supplies the
 * orders through notifyDataChanged. Each bind draws a checked icon and bold title for a model
 * flagged selected, and an unchecked icon and normal title otherwise. A tap goes through the
 * shared onItemClick listener, which reads the holder from the row's tag and passes its model to
 * the Callback. The adapter never changes the selection flags itself, so the caller updates them
 * and calls notifyDataChanged again to redraw.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.sorting;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;

import java.util.ArrayList;
import java.util.List;

public class SortingOptionAdapterV2 extends RecyclerView.Adapter<SortingOptionAdapterV2.ViewHolder> {

    private Callback mCallback;

    /**
     * Null until the first notifyDataChanged. Meanwhile getItemCount reports 0, so no row is
     * bound.
     */
    private List<OrdersModel> mItems;

    public SortingOptionAdapterV2(Callback callback) {
        mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_product_catalogue_box_sorting_item, parent, false);
        return new ViewHolder(view, onItemClick);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrdersModel model = mItems.get(position);
        holder.model = model;
        holder.tvTitle.setText(model.getName());
        if (model.isSelected()) {
            holder.imvSelect.setImageResource(R.drawable.ic_checked);
            holder.tvTitle.setTypeface(null, Typeface.BOLD);
        } else {
            holder.imvSelect.setImageResource(R.drawable.ic_unchecked);
            holder.tvTitle.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void notifyDataChanged(List<OrdersModel> items) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }
        if (items != null && !items.isEmpty()) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Reads only the given list, not the adapter's items. It returns the first model flagged
     * selected, else the first element, and null for an empty list. For example, [A, B(selected),
     * C(selected)] gives B, and [A, B] with none flagged gives A.
     */
    public OrdersModel getSelectedModel(List<OrdersModel> items) {
        for (OrdersModel ordersModel : items) {
            if (ordersModel.isSelected()) {
                return ordersModel;
            }
        }
        if (items != null && !items.isEmpty()) {
            return items.get(0);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row slot rather than the order
        // shown in it.
        return position;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imvSelect)
        ImageView imvSelect;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        OrdersModel model;

        public ViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(clickListener);
            itemView.setTag(this);
        }
    }

    public View.OnClickListener onItemClick = view -> {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onSortOptionSelected(holder.model);
        }
    };

    public interface Callback {
        void onSortOptionSelected(OrdersModel model);
    }
}
