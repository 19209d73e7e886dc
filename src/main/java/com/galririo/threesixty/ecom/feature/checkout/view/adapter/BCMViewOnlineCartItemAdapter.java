/*
 * Shows BigCommerce cart items using the row layout and holder of ViewOnlineCartItemAdapter, so
 * both cart previews look alike; each row gets the item's name, image, quantity and, only when
 * prices are shown, its sale price.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only list of the BigCommerce cart's physical items in the cart preview.
 */
public class BCMViewOnlineCartItemAdapter extends RecyclerView.Adapter<ViewOnlineCartItemAdapter.ItemViewHolder> {

    private final Context mContext;
    private final List<BCMCartItemModel> mItems;
    private final boolean mIsShowPrice;

    public BCMViewOnlineCartItemAdapter(Context context, List<BCMCartItemModel> items, boolean isShowPrice) {
        mContext = context;
        // A null list is replaced by an empty one, giving zero rows.
        mItems = items != null ? items : new ArrayList<>();
        mIsShowPrice = isShowPrice;
    }

    @Override
    public ViewOnlineCartItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_view_cart_item, parent, false);
        return new ViewOnlineCartItemAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewOnlineCartItemAdapter.ItemViewHolder holder, int position) {
        BCMCartItemModel item = mItems.get(position);
        // Passing null when prices are hidden makes the shared holder hide the price column.
        holder.bind(item.getName(), item.getImageUrl(), item.getQuantity(),
                mIsShowPrice ? item.getDisplaySalePrice() : null);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
