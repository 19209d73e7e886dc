/*
 * Shows sort choices with a check on the selected one and reports taps. notifyDataChanged replaces
 * both the items and the selection. Each bind compares the row's final sort type with the
 * selection's to pick the label, bold or normal face, and check visibility. A tap moves the
 * selection to that row, redraws every row, then tells the callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.sorting;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed sort choices (default, price, name) with the current one checked. A tap hands the
 * choice to the callback.
 */
public class SortingOptionAdapter extends RecyclerView.Adapter<SortingOptionAdapter.ViewHolder> {

    private final Callback mCallback;
    private final List<SortingModel> mItems = new ArrayList<>();
    /**
     * May be null, and then no row is marked. It is matched to rows by final sort type, not by
     * being the same object.
     */
    private SortingModel mSelected;

    public SortingOptionAdapter(Callback callback) {
        mCallback = callback;
    }

    public void notifyDataChanged(List<SortingModel> items, SortingModel selected) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mSelected = selected;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_product_catalogue_box_sorting_check_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SortingModel model = mItems.get(position);
        boolean selected = mSelected != null && mSelected.getFinalSortType() == model.getFinalSortType();
        holder.tvTitle.setText(selected ? model.getLabelSelected() : model.getLabel());
        holder.tvTitle.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        // INVISIBLE rather than GONE keeps the check's space in the row whether or not it is
        // selected.
        holder.imvCheck.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            mSelected = model;
            // A full redraw is needed so the previously selected row loses its check. It runs
            // before the callback, so the list already shows the new choice.
            notifyDataSetChanged();
            if (mCallback != null) {
                mCallback.onSortingSelected(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface Callback {
        void onSortingSelected(SortingModel sortingModel);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imvCheck)
        View imvCheck;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
