/*
 * Shows offline wishlist items in swipeable rows, each with product details, price, stock and
 * quantity controls, an add-to-cart icon and a delete layout revealed by swiping. mData holds the
 * items. notifyDataSetChanged(List) and notifyItemChanged replace or swap its contents, and
 * onSwipeToDismiss and the click listeners report actions through Callback. mWishlist2ViewHolders
 * records the holders whose swipe layout was opened, so opening one row closes the others. Every
 * listener finds its holder by casting the clicked view's or layout's tag.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.ItemTouchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PtsOfflineWishListAdapter
        extends RecyclerSwipeAdapter<PtsOfflineWishListViewHolder>
        implements ItemTouchListener.Callback {

    public interface Callback {
        void onViewDetail(WishList2ItemModel wishListV2Model);

        void onAddToCart(WishList2ItemModel wishListV2Model, int qty);

        void onRemoveItem(WishList2ItemModel wishListV2Model);
    }

    private Context mContext;

    /**
     * Null until the first notifyDataSetChanged or notifyItemChanged call; until then getItemCount
     * reports 0.
     */
    private List<WishList2ItemModel> mData;

    private Callback mCallback;

    /**
     * Holders whose rows have been swiped open, matched by adapter position rather than by
     * identity.
     */
    List<PtsOfflineWishListViewHolder> mWishlist2ViewHolders = new ArrayList<>();

    public PtsOfflineWishListAdapter(Context context, Callback callback) {
        mCallback = callback;
        mContext = context;
    }

    @Override
    public PtsOfflineWishListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pts_offline_wishlist_item
                , parent, false);
        // Passing simpleSwipeListener to each holder is what makes opening any row run onOpened.
        return new PtsOfflineWishListViewHolder(view,
                onItemClick,
                onClickAddToCart,
                onClickDelete,
                simpleSwipeListener);
    }

    @Override
    public void onBindViewHolder(PtsOfflineWishListViewHolder holder, int position) {
        final WishList2ItemModel wishList2ItemModel = mData.get(position);
        holder.wishListV2Model = wishList2ItemModel;
        ProductBaseModel productBaseModel = wishList2ItemModel.getProductBaseModel();
        holder.productBaseModel = productBaseModel;

        // In right-to-left layouts the delete layout is dragged from the left edge and only left
        // swipes are allowed; otherwise it comes from the right. Both flags are set on every bind,
        // so a recycled holder cannot keep the other direction.
        if (isRtl()) {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.layoutDelete);
            holder.swipeLayout.setRightSwipeEnabled(false);
            holder.swipeLayout.setLeftSwipeEnabled(true);
        } else {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.layoutDelete);
            holder.swipeLayout.setRightSwipeEnabled(true);
            holder.swipeLayout.setLeftSwipeEnabled(false);
        }

        holder.position = position;
        holder.productBaseModel = productBaseModel;

        holder.tvTitle.setText(productBaseModel.getTitle());
        holder.rbRated.setVisibility(View.GONE);
        holder.tvReviewCounter.setVisibility(View.GONE);

        if (productBaseModel.getCatalogDisplay() != null
                && productBaseModel.getCatalogDisplay().getList() != null
                && productBaseModel.getCatalogDisplay().getList().getValue() != null
                && !productBaseModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            holder.tvCatalogDisplay.setText(productBaseModel.getCatalogDisplay().getList().getValue());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else if (productBaseModel.getCustomLabel() != null && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
            holder.tvCatalogDisplay.setText(productBaseModel.getCustomLabel());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            holder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        holder.boxProductTagView.build(productBaseModel.getStickyInfo());

        holder.viewProductPrice.displayPrice(productBaseModel.getPriceModel());
        holder.viewProductPrice.setVisibility(View.VISIBLE);
        holder.viewStockBuilder.buildForOffline(wishList2ItemModel, true);

        holder.imvAddToCart.setVisibility(View.VISIBLE);
        // An out-of-stock product keeps a visible but disabled icon with a different tint. The
        // price-label check below may still hide it.
        if (wishList2ItemModel.getProductBaseModel().isInStock()) {
            holder.imvAddToCart.setEnabled(true);
            holder.imvAddToCart.setColorFilter(Color.parseColor("#565759"));
        } else {
            holder.imvAddToCart.setEnabled(false);
            holder.imvAddToCart.setColorFilter(Color.parseColor("#cfcfcf"));
        }
        // A missing price model or business mode counts as showing the price label, so the icon is
        // hidden only when the business mode explicitly turns the label off.
        if (productBaseModel.getPriceModel() == null
                || productBaseModel.getPriceModel().getPriceBizMode() == null
                || productBaseModel.getPriceModel().getPriceBizMode().isShowPriceLabel()) {
            holder.imvAddToCart.setVisibility(View.VISIBLE);
        } else {
            holder.imvAddToCart.setVisibility(View.GONE);
        }

        holder.redLayoutLeft.setVisibility(View.GONE);

        UILUtils.displayProductImage(productBaseModel.getImage(), holder.imvImage);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onSwipeToDismiss(int position) {
        // The position must be below the size. For example, with 3 items, position 3 fails because
        // 2 >= 3 is false, and nothing happens. The callback sees the item before it is removed,
        // and with a null callback nothing is removed at all.
        if (mCallback != null && mData != null && !mData.isEmpty()
                && mData.size() - 1 >= position) {
            mCallback.onRemoveItem(mData.get(position));
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Replaces the contents and refreshes all rows. A null list empties mData.
     */
    public void notifyDataSetChanged(List<WishList2ItemModel> wishLists) {
        // Clears and refills the same list instance, creating it on first use.
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (wishLists != null) {
            mData.addAll(wishLists);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list in which each item whose id matches, ignoring case, is swapped for the
     * given model. For example, with ids "A1" and "b2", an update with id "B2" replaces the second
     * item. If nothing matches, the contents stay the same but all rows are still refreshed.
     */
    public void notifyItemChanged(WishList2ItemModel wishListItemModel) {
        List<WishList2ItemModel> wishList2ItemModels = new ArrayList<>();
        if (mData == null) {
            mData = new ArrayList<>();
        }
        for (WishList2ItemModel item : mData) {
            if (item.getItemId().equalsIgnoreCase(wishListItemModel.getItemId())) {
                wishList2ItemModels.add(wishListItemModel);
            } else {
                wishList2ItemModels.add(item);
            }
        }
        mData = wishList2ItemModels;
        notifyDataSetChanged();
    }

    private void updateShoppingCartIcon(ImageView imvAddToCart, boolean added) {
        if (added) {
            imvAddToCart.setImageResource(R.drawable.ic_wishlist_on_shopping_cart);
        } else {
            imvAddToCart.setImageResource(R.drawable.ic_wish_list_add_to_cart);
        }
    }

    /**
     * Only onOpen does anything; closing a row leaves mWishlist2ViewHolders untouched.
     */
    SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {

        @Override
        public synchronized void onOpen(SwipeLayout layout) {
            onOpened(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
        }
    };

    /**
     * Closes the other open rows before recording this one, so the row being opened is never
     * closed by its own call.
     */
    private synchronized void onOpened(SwipeLayout layout) {
        closeAnotherHolder(layout);
        addHolder(layout);
    }

    /**
     * Removes the holder recorded at the layout's adapter position, if any. A missing entry is
     * ignored.
     */
    private void onClosed(SwipeLayout layout) {
        int index = getIndex(layout);
        if (index != -1) {
            mWishlist2ViewHolders.remove(index);
        }

    }

    /**
     * Relies on the layout's tag being the row's holder. Every recorded holder at a different
     * adapter position is closed.
     */
    private void closeAnotherHolder(SwipeLayout layout) {
        PtsOfflineWishListViewHolder wishlist2ViewHolder = (PtsOfflineWishListViewHolder) layout.getTag();
        for (PtsOfflineWishListViewHolder holder : mWishlist2ViewHolders) {
            if (holder.getAdapterPosition() != wishlist2ViewHolder.getAdapterPosition()) {
                holder.swipeLayout.close(true, false);
            }
        }
    }

    /**
     * Replaces the entry that has the same adapter position, or appends one, so the list keeps at
     * most one holder per position.
     */
    private void addHolder(SwipeLayout layout) {
        PtsOfflineWishListViewHolder wishlist2ViewHolder = (PtsOfflineWishListViewHolder) layout.getTag();
        int index = getIndex(layout);
        if (index == -1) {
            mWishlist2ViewHolders.add(wishlist2ViewHolder);
        } else {
            mWishlist2ViewHolders.set(index, wishlist2ViewHolder);
        }
    }

    /**
     * Linear search comparing adapter positions; returns -1 when no recorded holder matches.
     */
    private int getIndex(SwipeLayout layout) {
        PtsOfflineWishListViewHolder wishlist2ViewHolder = (PtsOfflineWishListViewHolder) layout.getTag();
        for (int i = 0; i < mWishlist2ViewHolders.size(); i++) {
            if (mWishlist2ViewHolders.get(i).getAdapterPosition() == wishlist2ViewHolder.getAdapterPosition()) {
                return i;
            }
        }
        return -1;
    }

    private View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PtsOfflineWishListViewHolder holder = (PtsOfflineWishListViewHolder) v.getTag();
            if (holder != null) {
                if (mCallback != null) {
                    mCallback.onViewDetail(holder.wishListV2Model);
                }
            }
        }
    };

    private View.OnClickListener onClickAddToCart = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PtsOfflineWishListViewHolder holder = (PtsOfflineWishListViewHolder) v.getTag();
            if (holder != null && mCallback != null) {
                // The quantity is read from the row's stock builder at tap time, so it reflects
                // what the user set since the bind.
                int qtyValue = holder.viewStockBuilder.getQuantity();
                mCallback.onAddToCart(holder.wishListV2Model, qtyValue);
            }
        }
    };

    private View.OnClickListener onClickDelete = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PtsOfflineWishListViewHolder holder = (PtsOfflineWishListViewHolder) v.getTag();
            if (holder != null && mCallback != null) {
                // Drops the holder from the open-row list before reporting removal. Unlike
                // onSwipeToDismiss, mData is left unchanged here.
                onClosed(holder.swipeLayout);
                mCallback.onRemoveItem(holder.wishListV2Model);
            }
        }
    };

    /**
     * True unless the product type is "bundle" or "configurable", compared ignoring case.
     */
    private boolean isReadyToAddToCart(WishList2ItemModel wishList2ItemModel) {
        return !isBundleProduct(wishList2ItemModel.getProductBaseModel())
                && !isConfigurableProduct(wishList2ItemModel.getProductBaseModel());
    }

    private boolean isBundleProduct(ProductBaseModel product) {
        return product.getType().equalsIgnoreCase("bundle");
    }

    private boolean isConfigurableProduct(ProductBaseModel product) {
        return product.getType().equalsIgnoreCase("configurable");
    }

    /**
     * Every row uses the same swipe layout id, whatever its position.
     */
    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swipe;
    }

    /**
     * Direction is decided from the adapter's context and the current default locale on every
     * bind.
     */
    private boolean isRtl() {
        return ScreenUtils.isRtl(mContext, Locale.getDefault());
    }
}
