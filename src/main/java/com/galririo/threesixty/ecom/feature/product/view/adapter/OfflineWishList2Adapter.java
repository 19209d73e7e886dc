/*
 * Lists offline wishlist items in swipeable rows whose revealed panel offers a delete.
 * onBindViewHolder fills each holder from the WishList2ItemModel at its position and picks the
 * swipe edge by layout direction. Clicks and deletes reach the Callback through the holder that
 * the listeners read from the view's tag. mWishlist2ViewHolders tracks holders whose swipe is
 * open, so that opening one row closes the others. As an ItemTouchListener.Callback, a
 * swipe-to-dismiss reports the item, drops it from mData and animates the removal.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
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

public class OfflineWishList2Adapter extends RecyclerSwipeAdapter<OfflineWishList2ViewHolder>
        implements ItemTouchListener.Callback {

    /**
     * Used only by isRtl to read the layout direction.
     */
    private Context mContext;
    private Callback mCallback;

    private List<WishList2ItemModel> mData;
    /**
     * Holders whose swipe layout is open, matched by adapter position rather than by identity.
     */
    List<OfflineWishList2ViewHolder> mWishlist2ViewHolders = new ArrayList<>();

    public OfflineWishList2Adapter(Context context, Callback callback) {
        this.mCallback = callback;
        this.mContext = context;
    }

    @Override
    public OfflineWishList2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_offline_wishlist_2_item,
                parent,
                false
        );

        return new OfflineWishList2ViewHolder(view, onItemClick, onClickDelete, simpleSwipeListener);
    }

    @Override
    public void onBindViewHolder(final OfflineWishList2ViewHolder holder, final int position) {
        final WishList2ItemModel wishListV2Model = mData.get(position);
        final ProductBaseModel productBaseModel = wishListV2Model.getProductBaseModel();
        holder.wishListV2Model = wishListV2Model;

        holder.productBaseModel = productBaseModel;
        // In right-to-left layouts the delete panel sits on the left edge and only a left swipe is
        // enabled; otherwise the same panel sits on the right.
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

        // The catalog display value is used when it is not blank after trimming. Otherwise the
        // custom label is used, and the view is hidden when both are empty, so a value of "  "
        // falls through to the label.
        if (productBaseModel.getCatalogDisplay() != null &&
                productBaseModel.getCatalogDisplay().getList() != null &&
                productBaseModel.getCatalogDisplay().getList().getValue() != null &&
                !productBaseModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            holder.tvCatalogDisplay.setText(productBaseModel.getCatalogDisplay().getList().getValue());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            if (productBaseModel.getCustomLabel() != null && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
                holder.tvCatalogDisplay.setText(productBaseModel.getCustomLabel());
                holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
            } else {
                holder.tvCatalogDisplay.setVisibility(View.GONE);
            }
        }
        int stockVisibility = productBaseModel.isShowStockLabel() && !productBaseModel.isAvailable()
                ? View.VISIBLE : View.GONE;
        holder.viewOutStock.setVisibility(stockVisibility);

        holder.boxProductTagView.build(productBaseModel.getStickyInfo());

        holder.viewOutStock.setVisibility(View.GONE);

        // Hide product price for wishlist
        holder.viewProductPrice.setVisibility(View.GONE);

        // The image is set on every bind, so a reused holder never keeps the previous product's
        // picture.
        UILUtils.displayProductImage(productBaseModel.getImage(), holder.imvImage);
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, whatever the position.
        return R.id.swipe;
    }

    @Override
    public void onSwipeToDismiss(int position) {
        // Without a callback nothing is removed, not even from the local list.
        if (mCallback == null) {
            return;
        }
        if (mData == null || mData.isEmpty()) {
            return;
        }

        // Ignores positions past the end: with 3 items, position 3 gives 2 < 3 and returns.
        if (mData.size() - 1 < position) {
            return;
        }
        // The item is read and reported before it is removed, because once removed the same index
        // holds the next item.
        mCallback.onRemoveItem(mData.get(position));
        mData.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The current list is always cleared first. For null data it stays empty, and the rows are
     * refreshed either way.
     */
    public void notifyDataSetChanged(List<WishList2ItemModel> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (data == null) {
            notifyDataSetChanged();
            return;
        }

        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list in which each entry whose item id matches ignoring case is replaced by the
     * given model. If no id matches, the contents stay the same, and all rows are refreshed either
     * way.
     */
    public void notifyItemChanged(WishList2ItemModel wishListItemModel) {

        List<WishList2ItemModel> list = new ArrayList<>();
        if (mData == null) {
            mData = new ArrayList<>();
        }
        for (WishList2ItemModel wishlist : mData) {
            if (wishlist.getItemId().equalsIgnoreCase(wishListItemModel.getItemId())) {
                list.add(wishListItemModel);
            } else {
                list.add(wishlist);
            }
        }
        mData = list;
        notifyDataSetChanged();
    }

    public interface Callback {

        void onViewDetail(WishList2ItemModel itemModel);

        void onRemoveItem(WishList2ItemModel itemModel);

    }

    private void updateShoppingCartIcon(ImageView imvShoppingCart,
                                        boolean isOnWishListItem) {
        if (isOnWishListItem) {
            imvShoppingCart.setImageResource(R.drawable.ic_wishlist_on_shopping_cart);
        } else {
            imvShoppingCart.setImageResource(R.drawable.ic_wish_list_add_to_cart);
        }
    }

    private View.OnClickListener onItemClick = view -> {
        OfflineWishList2ViewHolder viewHolder = (OfflineWishList2ViewHolder) view.getTag();
        if (viewHolder != null) {
            if (mCallback != null) {
                mCallback.onViewDetail(viewHolder.wishListV2Model);
            }
        }
    };

    private View.OnClickListener onClickDelete = view -> {
        OfflineWishList2ViewHolder viewHolder = (OfflineWishList2ViewHolder) view.getTag();
        if (viewHolder != null) {
            if (mCallback != null) {
                // Drops the holder from the open-swipe list before reporting, so a later open of
                // another row does not try to close it.
                onClosed(viewHolder.swipeLayout);
                mCallback.onRemoveItem(viewHolder.wishListV2Model);
            }
        }
    };

    /**
     * onOpen delegates to onOpened, and onClose does nothing, so a holder leaves
     * mWishlist2ViewHolders only through onClickDelete.
     */
    SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {
        @Override
        synchronized public void onOpen(SwipeLayout layout) {
            onOpened(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
        }
    };

    /**
     * Mapping swipe holder when item view swipe opened
     *
     * @param layout is the items which was opened its swipe
     */
    private synchronized void onOpened(SwipeLayout layout) {
        // The others are closed before the current holder is recorded, so the current one is never
        // closed by its own open.
        closeAnotherHolder(layout);  // close another swipe holder
        addHolder(layout); // add current swipe holder to list
    }

    /**
     * remove swipe holder when item swipe closed
     */
    private void onClosed(SwipeLayout layout) {
        int index = getIndex(layout);
        if (index != -1) {
            mWishlist2ViewHolders.remove(index);
        }
    }

    /**
     * close the other open swipe holders
     */
    private void closeAnotherHolder(SwipeLayout layout) {
        OfflineWishList2ViewHolder currentHolder = (OfflineWishList2ViewHolder) layout.getTag();
        for (OfflineWishList2ViewHolder holder : mWishlist2ViewHolders) {
            // Compares adapter positions, so a reused holder now showing another position counts
            // as a different row.
            if (holder.getAdapterPosition() != currentHolder.getAdapterPosition()) {
                holder.swipeLayout.close(true, false);
            }
        }
    }

    /**
     * add mapping to list
     */
    private void addHolder(SwipeLayout layout) {
        OfflineWishList2ViewHolder currentHolder = (OfflineWishList2ViewHolder) layout.getTag();
        int index = getIndex(layout);
        if (index == -1) {
            mWishlist2ViewHolders.add(currentHolder);
        } else {
            // An entry at the same adapter position is replaced rather than duplicated.
            mWishlist2ViewHolders.set(index, currentHolder);
        }
    }

    /**
     * get position of view holder inside list
     *
     * @return index of swipe holder, -1 if it is not in the list
     */
    private int getIndex(SwipeLayout layout) {
        OfflineWishList2ViewHolder currentHolder = (OfflineWishList2ViewHolder) layout.getTag();
        for (int i = 0; i < mWishlist2ViewHolders.size(); i++) {
            if (mWishlist2ViewHolders.get(i).getAdapterPosition() == currentHolder.getAdapterPosition()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True only when the product type is neither bundle nor configurable; both checks ignore case,
     * so a type of "Bundle" also counts.
     */
    private boolean isReadyToAddToCart(WishList2ItemModel wishListItemModel) {
        return !isBundleProduct(wishListItemModel.getProductBaseModel())
                && !isConfigurableProduct(wishListItemModel.getProductBaseModel());
    }

    private boolean isBundleProduct(ProductBaseModel productBaseModel) {
        return productBaseModel.getType().equalsIgnoreCase("bundle");
    }

    private boolean isConfigurableProduct(ProductBaseModel productBaseModel) {
        return productBaseModel.getType().equalsIgnoreCase("configurable");
    }

    private boolean isRtl() {
        // Decided from the default locale through ScreenUtils and re-read on every bind.
        return ScreenUtils.isRtl(mContext, Locale.getDefault());
    }
}
