/*
 * Binds offline cart lines to recycled rows and turns row events into calls on the Callback.
 * setItems copies the given lines and redraws the whole list. Each bind stores its line in the
 * holder, so that taps and quantity changes act on whatever line the recycled row shows at that
 * moment. The callback must not be null, because the holder calls it without a check.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines of the offline cart: picture, name, unit and line price, and the quantity box. Lowering
 * the quantity below one asks to remove the line.
 */
public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {

    /**
     * Filled only through setItems. Callers' later changes to their own list do not reach the
     * adapter until setItems is called again.
     */
    private final List<ShoppingCartItemModel> mItems = new ArrayList<>();
    private final Callback mCallback;
    /**
     * Fixed for the adapter's lifetime. Every bind hides or shows both price views by it.
     */
    private final boolean mShowPrice;

    public ShoppingCartAdapter(Callback callback, boolean showPrice) {
        mCallback = callback;
        mShowPrice = showPrice;
    }

    public void setItems(List<ShoppingCartItemModel> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // A full refresh, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_online_cart_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShoppingCartItemModel item = mItems.get(position);
        // Stored on every bind, so a recycled holder's click and quantity listeners act on the
        // current line and not the previous one.
        holder.item = item;
        if (item.getProduct() != null) {
            holder.tvName.setText(item.getProduct().getTitle());
            UILUtils.displayImageForView(item.getProduct().getImage(), holder.imvProduct);
        } else {
            // Cleared when a line has no product, so a recycled row does not keep the last
            // product's name or picture.
            holder.tvName.setText(null);
            holder.imvProduct.setImageDrawable(null);
        }
        // Visibility is set on each bind, not once, because holders are reused.
        holder.tvPrice.setVisibility(mShowPrice ? View.VISIBLE : View.GONE);
        holder.tvProductTotalPrice.setVisibility(mShowPrice ? View.VISIBLE : View.GONE);
        holder.tvPrice.setText(item.getDisplayPrice());
        holder.tvProductTotalPrice.setText(item.getDisplayTotalPrice());
        // The box shows the model's quantity. A change only takes effect once the receiver of the
        // callback updates the line and the adapter is given new items.
        holder.boxQuantity.setQuantity(item.getQuantity());
        holder.boxQuantity.showDefault();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * An inner class so that it can reach the adapter's mCallback.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements BoxQuantityView2.Callback {
        final ImageView imvProduct;
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvProductTotalPrice;
        final BoxQuantityView2 boxQuantity;
        ShoppingCartItemModel item;

        ViewHolder(View itemView) {
            super(itemView);
            imvProduct = itemView.findViewById(R.id.imvProduct);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvProductTotalPrice = itemView.findViewById(R.id.tvProductTotalPrice);
            boxQuantity = itemView.findViewById(R.id.boxQuantity);
            // Each holder listens to its own quantity box. The listeners are set once here and
            // read item when they fire.
            boxQuantity.setCallback(this);
            itemView.setOnClickListener(v -> {
                if (item != null) {
                    mCallback.onShowProductDetails(item);
                }
            });
        }

        @Override
        public void onProductQuantityChanged(View view, int newQuantity) {
            if (item == null) {
                return;
            }
            // Example: a line with quantity 1 lowered to 0 asks to remove the line. Raising it to
            // 3 asks to change the quantity to 3. An unchanged value sends nothing.
            if (newQuantity <= 0) {
                mCallback.onRemoveShoppingCartItem(item);
            } else if (newQuantity != item.getQuantity()) {
                mCallback.onChangeShoppingCartQuantity(item, newQuantity);
            }
        }

        @Override
        public void onRemoveShoppingCartItem(View view) {
            if (item != null) {
                mCallback.onRemoveShoppingCartItem(item);
            }
        }
    }

    public interface Callback {

        void onChangeShoppingCartQuantity(ShoppingCartItemModel item, int quantity);

        void onRemoveShoppingCartItem(ShoppingCartItemModel item);

        void onShowProductDetails(ShoppingCartItemModel item);
    }
}
