/*
 * Lists categories in a RecyclerView and marks the one whose id equals the current category id.
 * notifyDataSetChanged(items, id) copies the items, stores the id and rebinds every row. That id
 * chooses the highlighted view type, whose rows get a darker background when they are created, and
 * it also sets the name's selected state on each bind. A row tap reads the holder from the row's
 * tag and reports its model to the Callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SelectCategoryAdapter
        extends RecyclerView.Adapter<SelectCategoryAdapter.ViewHolder> {
    private static final int HIGHLIGHTED = 1;
    private static final int NORMAL = 2;

    private SelectCategoryAdapter.Callback mCallback;

    private int                             mCurrentCategoryId;
    public  List<EcomCategoryItemModel>     mItems;

    public SelectCategoryAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_select_category, parent, false);
        ViewHolder holder = new ViewHolder(itemView, onItemClickListener);

        if (viewType == HIGHLIGHTED) {
            // The background is set only when the holder is created; highlighted rows have their
            // own view type, so RecyclerView does not hand a normal holder to the current
            // category's position.
            int backgroundColor = ColorUtils.makeDarker(Color.WHITE, 0.8f);

            holder.tvName.setBackgroundColor(backgroundColor);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EcomCategoryItemModel categoryItemModel = mItems.get(position);
        holder.ecomCategoryItemModel = categoryItemModel;

        holder.tvName.setText(categoryItemModel.getName());
        // The selected state is worked out again on every bind, unlike the background, which is
        // fixed at creation.
        holder.tvName.setSelected(categoryItemModel.getId() == mCurrentCategoryId);
    }

    @Override
    public int getItemViewType(int position) {
        EcomCategoryItemModel categoryItemModel = mItems.get(position);
        if (categoryItemModel.getId() == mCurrentCategoryId) {
            return HIGHLIGHTED;
        }
        return NORMAL;
    }

    @Override
    public int getItemCount() {
        // Stays zero until the first notifyDataSetChanged(items, id), so the bind and view-type
        // lookups are not asked for rows of a null mItems.
        return mItems == null ? 0 : mItems.size();
    }

    public void notifyDataSetChanged(List<EcomCategoryItemModel> items, int currentCategoryId) {
        // The same list is cleared and refilled rather than replaced; a null items argument leaves
        // the adapter empty.
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (items != null) {
            mItems.addAll(items);
        }

        mCurrentCategoryId = currentCategoryId;

        notifyDataSetChanged();
    }

    private View.OnClickListener onItemClickListener = view -> {
        // ViewHolder's constructor stores itself as the row's tag, which is how the click finds
        // its model; with no Callback set the tap is ignored.
        ViewHolder holder = (ViewHolder) view.getTag();

        if (mCallback != null) {
            mCallback.onCategorySelected(holder.ecomCategoryItemModel);
        }
    };

    protected final static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selected_category_name)
        TextView tvName;

        EcomCategoryItemModel ecomCategoryItemModel;

        public ViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setTag(this);
            itemView.setOnClickListener(clickListener);
        }
    }

    public interface Callback {
        void onCategorySelected(EcomCategoryItemModel ecomCategoryItemModel);
    }
}
