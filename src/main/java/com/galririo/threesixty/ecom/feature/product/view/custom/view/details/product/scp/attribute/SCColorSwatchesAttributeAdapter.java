/*
 * Feeds a RecyclerView of colour swatches for one attribute and tracks which swatch is chosen. The
 * choice starts from the first value whose model is flagged as selected, and each click moves or
 * clears it, redraws the items and reports the result through the Callback. Each swatch's fill
 * comes from parsing the value's label as an Android colour string.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The values of a colour attribute as swatches. A tap picks a swatch; a tap on the picked one
 * clears the choice. A value named after a colour ("red", "#ff0000") is filled with it.
 */
public class SCColorSwatchesAttributeAdapter extends RecyclerView.Adapter<SCColorSwatchesAttributeAdapter.ViewHolder> {

    private final List<SCOptionModel> mItems = new ArrayList<>();
    private final Callback mCallback;
    /**
     * The index in mItems of the chosen swatch, or -1 for none; it is recomputed whenever the list
     * is replaced.
     */
    private int mSelectedPosition = -1;

    public SCColorSwatchesAttributeAdapter(List<SCOptionModel> items, Callback callback) {
        mCallback = callback;
        if (items != null) {
            mItems.addAll(items);
        }
        mSelectedPosition = findSelectedPosition();
    }

    public void notifyDataSetChanged(List<SCOptionModel> items) {
        mItems.clear();
        // The old choice is dropped first, and the new list's own selected flags decide the new
        // choice, so a list with nothing flagged starts with no choice.
        mSelectedPosition = -1;
        if (items != null) {
            mItems.addAll(items);
        }
        mSelectedPosition = findSelectedPosition();
        notifyDataSetChanged();
    }

    /**
     * The index of the value with the same id, or -1.
     */
    public int findPosition(SCOptionModel item) {
        for (int index = 0; index < mItems.size(); index++) {
            String id = mItems.get(index).getId();
            // Matched by id like the drop-down adapter, but this returns the plain index with no
            // prompt offset.
            if (id != null && id.equals(item.getId())) {
                return index;
            }
        }
        return -1;
    }

    private int findSelectedPosition() {
        for (int index = 0; index < mItems.size(); index++) {
            // If several values are flagged, the first one wins.
            if (mItems.get(index).isSelected()) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_product_color_swatch_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SCOptionModel item = mItems.get(position);
        holder.imvColor.setBackgroundColor(parseColor(item.getLabel()));
        holder.imvColor.setContentDescription(item.getLabel());
        holder.boxColor.setSelected(position == mSelectedPosition);
        // The position is read when the click happens, not when the row is bound, so a row that
        // has moved reports where it is now. A holder that is no longer in the list gives -1,
        // which onClickItem ignores.
        holder.itemView.setOnClickListener(v -> onClickItem(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private void onClickItem(int position) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        // For example, tapping index 2 twice moves the choice from 2 to -1, reporting the value
        // first and then nothing selected.
        if (position == mSelectedPosition) {
            mSelectedPosition = -1;
            // Every row is redrawn because both the old and the new swatch change their selected
            // state.
            notifyDataSetChanged();
            if (mCallback != null) {
                mCallback.onNothingSelected();
            }
        } else {
            mSelectedPosition = position;
            notifyDataSetChanged();
            if (mCallback != null) {
                mCallback.onOptionItemSelected(mItems.get(position));
            }
        }
    }

    private static int parseColor(String name) {
        if (name != null) {
            try {
                // Spaces are removed and the text is lowercased before parsing; for example, "
                // Light Gray " becomes "lightgray" and "#FF0000" becomes "#ff0000".
                return Color.parseColor(name.trim().replace(" ", "").toLowerCase());
            } catch (IllegalArgumentException e) {
                // not a colour name: the neutral fill below
            }
        }
        // Returned for a null label as well as for any label the parse rejects.
        return Color.LTGRAY;
    }

    public interface Callback {

        void onOptionItemSelected(SCOptionModel item);

        void onNothingSelected();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.boxColor)
        View boxColor;
        @BindView(R.id.imvColor)
        ImageView imvColor;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
