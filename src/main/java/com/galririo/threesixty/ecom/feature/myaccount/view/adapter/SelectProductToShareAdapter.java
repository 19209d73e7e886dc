/*
 * Lists the products of an order with their image and name, and after any click at most one of
 * them is checked for sharing. The checked state lives in each model's own flag, not in the
 * adapter. A click clears the flag on every other item, calls toggle on the tapped one, redraws
 * the whole list, and then reports the tapped model and its new state to the callback. Each holder
 * stores its model and position at bind time and tags its row view with itself, so the one shared
 * click listener can find them.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

public class SelectProductToShareAdapter extends RecyclerView.Adapter<SelectProductToShareAdapter.ViewHolder> {

    public interface Callback {
        void onItemSelected(MagentoOrderProductItemV2Model model, boolean isSelected);
    }

    Callback mCallback;
    List<MagentoOrderProductItemV2Model> mItems;

    /**
     * Keeps a reference to data rather than a copy, so checked flags changed by clicks show up in
     * the caller's list.
     */
    public SelectProductToShareAdapter(Context c, List<MagentoOrderProductItemV2Model> data, Callback callback) {
        this.mItems = data;

        this.mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_share_product, parent, false);

        // Every holder shares the single onItemClick listener; it is already set here because
        // field initializers run when the adapter is constructed.
        return new ViewHolder(view, onItemClick);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MagentoOrderProductItemV2Model model = mItems.get(position);
        // Position and model are refreshed on every bind, so a recycled holder's click acts on the
        // row it now shows.
        holder.productModel = model;
        holder.position = position;

        holder.tvTitle.setText(model.getName());

        UILUtils.displayProductImage(model.getImage(), holder.imvImage);

        // A checked row shows the mark on a tinted background; an unchecked row gets white and a
        // hidden mark, which also resets state left over from recycling.
        if (model.isChecked()) {
            holder.imvSelected.setVisibility(View.VISIBLE);
            holder.boxShareProduct.setBackgroundColor(Color.parseColor("#F8F8F8"));
        } else {
            holder.boxShareProduct.setBackgroundColor(Color.WHITE);
            holder.imvSelected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    private View.OnClickListener onItemClick = view -> {
        // The tag set in the ViewHolder constructor leads back to the holder; with no holder or no
        // callback the click is ignored and no flag changes.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            //Deselect items
            for (int i = 0; i < mItems.size(); i++) {
                if (i != holder.position) mItems.get(i).setChecked(false);
            }
            //Select the item
            holder.productModel.toggle();
            // A full refresh is needed because the row that was checked before may be anywhere in
            // the list.
            notifyDataSetChanged();
            mCallback.onItemSelected(holder.productModel, holder.productModel.isChecked());
        }
    };

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imvImage)
        public ImageView imvImage;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvCatalogDisplay)
        public TextView tvCatalogDisplay;
        @BindView(R.id.boxShareProduct)
        public View boxShareProduct;
        @BindView(R.id.imvSelected)
        public ImageView imvSelected;

        int position;
        MagentoOrderProductItemV2Model productModel;

        public ViewHolder(View itemView, View.OnClickListener itemClickListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(itemClickListener);
            // Tagging the row with its holder lets onItemClick recover the position and model from
            // the clicked view.
            itemView.setTag(this);
        }
    }
}
