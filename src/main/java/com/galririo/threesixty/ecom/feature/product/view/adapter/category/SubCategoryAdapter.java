/*
 * Shows a list of category models, each row using the one layout chosen at creation (grid item or
 * list item), and sets each row's tvName to the category name. The list is replaced wholesale
 * through notifyDataSetChanged(List). A row tap passes the bound category to whatever listener is
 * set at the moment of the tap.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.OnCategorySelectedListener;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-categories of the current category, as a grid (the static block of the catalogue) or
 * a horizontal list (the sub-category bar). A tap tells the listener.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    /**
     * Either layout must contain a view with id tvName, since the holder reads it and every bind
     * calls setText on it.
     */
    private final int mLayoutId;
    /**
     * The adapter keeps its own copy of the items, so later changes to the caller's list do not
     * reach the adapter until the next notifyDataSetChanged(List).
     */
    private final List<EcomCategoryItemModel> mItems = new ArrayList<>();
    private OnCategorySelectedListener mListener;

    private SubCategoryAdapter(int layoutId, OnCategorySelectedListener listener) {
        mLayoutId = layoutId;
        mListener = listener;
    }

    public static SubCategoryAdapter newInstanceGridView(OnCategorySelectedListener listener) {
        return new SubCategoryAdapter(R.layout.adapter_sub_category_grid_item, listener);
    }

    public static SubCategoryAdapter newInstanceListView(OnCategorySelectedListener listener) {
        return new SubCategoryAdapter(R.layout.adapter_sub_category_list_item, listener);
    }

    public void setListener(OnCategorySelectedListener listener) {
        mListener = listener;
    }

    /**
     * A null list is treated as empty: the rows are cleared and the adapter is still refreshed.
     */
    public void notifyDataSetChanged(List<EcomCategoryItemModel> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EcomCategoryItemModel category = mItems.get(position);
        holder.tvName.setText(category.getName());
        // The listener field is read when the tap happens, not at bind time, so setListener also
        // affects rows already on screen. With no listener the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCategorySelected(category);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
