/*
 * Keeps its own copy of the slot list, filled in the constructor and replaced by
 * notifyDataSetChanged(List). Each bound row shows the slot's time. A row is enabled and hands its
 * slot to the Callback on tap only when the slot is available.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.model.barber.SlotModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The time slots of a day. Taken slots are shown greyed out and cannot be picked.
 */
public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {

    /**
     * Alpha of a slot that is taken.
     */
    private static final float UNAVAILABLE_ALPHA = 0.4f;

    /**
     * A separate list, so later changes to the caller's list show only once that list is passed in
     * again.
     */
    private final List<SlotModel> mItems = new ArrayList<>();
    private final Callback mCallback;

    public TimeAdapter(List<SlotModel> items, Callback callback) {
        if (items != null) {
            mItems.addAll(items);
        }
        mCallback = callback;
    }

    /**
     * Replaces every row and refreshes the whole list; a null list leaves the adapter empty.
     */
    public void notifyDataSetChanged(List<SlotModel> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SlotModel slot = mItems.get(position);
        holder.tvTime.setText(slot.getTime());
        // Alpha, enabled state and listener are all rewritten on every bind, because a reused row
        // may last have shown a slot in the other state. Setting the listener to null for a taken
        // slot drops any listener left from an earlier bind.
        holder.itemView.setAlpha(slot.isAvailable() ? 1f : UNAVAILABLE_ALPHA);
        holder.itemView.setEnabled(slot.isAvailable());
        holder.itemView.setOnClickListener(slot.isAvailable()
                ? v -> mCallback.onSlotSelected(slot) : null);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(android.R.id.text1);
        }
    }

    public interface Callback {
        void onSlotSelected(SlotModel slot);
    }
}
