/*
 * Turns online cart items into read-only rows: onBindViewHolder pulls the name and image from the
 * item's product and the quantity and line total from its selection, then hands them to
 * ItemViewHolder.bind, which BCMViewOnlineCartItemAdapter also uses. Missing parts become empty
 * values rather than errors, and the price is passed only when prices are shown.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only list of the online cart's items in the cart preview: image, name, quantity and, when
 * prices are shown, the line total.
 */
public class ViewOnlineCartItemAdapter extends RecyclerView.Adapter<ViewOnlineCartItemAdapter.ItemViewHolder> {

    private final Context mContext;
    private final List<CartItemModel> mItems;
    private final boolean mIsShowPrice;

    public ViewOnlineCartItemAdapter(Context context, List<CartItemModel> items, Boolean isShowPrice) {
        mContext = context;
        // With a null list the adapter reports no rows.
        mItems = items != null ? items : new ArrayList<>();
        // A null flag counts as false, hiding prices.
        mIsShowPrice = isShowPrice != null && isShowPrice;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_view_cart_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        CartItemModel item = mItems.get(position);
        // An item with no product gets a null name and image; one with no selection shows quantity
        // 0 and no price.
        String name = item.getProduct() != null ? item.getProduct().getTitle() : null;
        String image = item.getProduct() != null ? item.getProduct().getImage() : null;
        int qty = item.getItemSelection() != null ? item.getItemSelection().getQty() : 0;
        String price = item.getItemSelection() != null ? item.getItemSelection().getDisplayTotalPrice() : null;
        holder.bind(name, image, qty, mIsShowPrice ? price : null);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Package-private and static, so the BigCommerce adapter in this package can create and bind
     * the same holder.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imvProduct;
        private final TextView tvName;
        private final TextView tvQty;
        private final TextView tvPrice;

        ItemViewHolder(View itemView) {
            super(itemView);
            imvProduct = itemView.findViewById(R.id.imvProduct);
            tvName = itemView.findViewById(R.id.tvName);
            tvQty = itemView.findViewById(R.id.tvQty);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }

        /**
         * A null price hides the price column.
         */
        void bind(String name, String imageUrl, int qty, String price) {
            tvName.setText(name);
            tvQty.setText(String.valueOf(qty));
            // An empty or null url clears the image, so a recycled row does not keep the previous
            // item's picture.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                UILUtils.displayImageForView(imageUrl, imvProduct);
            } else {
                imvProduct.setImageDrawable(null);
            }
            // Visibility is set both ways because a recycled row may have hidden the column for an
            // earlier item.
            if (price != null) {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(price);
            } else {
                tvPrice.setVisibility(View.GONE);
            }
        }
    }
}
