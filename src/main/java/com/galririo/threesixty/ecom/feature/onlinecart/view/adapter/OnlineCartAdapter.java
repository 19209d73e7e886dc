/*
 * Shows online cart line items in a swipeable RecyclerView and turns row gestures into Callback
 * calls. notifyContentDataChanged wraps each CartItemModel in a normal-type MyItem inside
 * mRecentData, and updateDataSetChanged copies that into mData, which drives item count, view type
 * and binding. The shared swipe listener records opened ShoppingCartViewHolders so that opening
 * one row closes the others, and that record is cleared on every reload. Click, delete and
 * quantity listeners read the holder back from the view's tag and report its layout position plus
 * an item id: the ps item id when it is non-empty, otherwise the numeric id.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OnlineCartAdapter extends RecyclerSwipeAdapter<OnlineCartViewHolder> {

    /**
     * Returned by getItemViewType for any position at or beyond mData's size, and inflated with
     * the empty layout.
     */
    private static final int TYPE_EMPTY = 10000;

    private static final int TYPE_HEADER = 10001;

    private static final int TYPE_FOOTER = 10002;

    /**
     * The only view type createContentDataList assigns, so every cart row binds through
     * ShoppingCartViewHolder.
     */
    private static final int TYPE_NORMAL = 10003;

    public static final int TYPE_COUPON_APPLIED = 100;

    public static final int TYPE_COUPON_NOT_APPLIED = 101;

    public static final int TYPE_COUPON_NOT_REMOVED = 102;

    public static final int TYPE_COUPON_REMOVED = 103;

    /**
     * Returned by getNumberOfHeader, so getItemCount equals the number of cart rows.
     */
    private static final int DEFAULT_HEADER_COUNT = 0;

    private static final int DEFAULT_FOOTER_COUNT = 1;

    private Context mContext;

    private Callback mCallback;

    /**
     * Rows actually rendered; rebuilt from mRecentData on every refresh, and the source for count,
     * type and bind.
     */
    private List<MyItem> mData;

    /**
     * Latest cart contents passed to notifyContentDataChanged; delete checks positions against its
     * size.
     */
    private List<MyItem> mRecentData;

    /**
     * Holders whose swipe layout was opened, at most one per adapter position; used to close the
     * others when a new row opens.
     */
    private List<ShoppingCartViewHolder> mShoppingCartViewHolders = new ArrayList<>();

    private JmConstants.AppType mAppType;

    /**
     * Passed to every bind call and auto-unboxed there.
     */
    private Boolean mIsShowPrice;

    public interface Callback {

        void onShowProductDetails(int position, CartItemModel item);

        /**
         * itemIdInCart is the ps item id when that is non-empty, otherwise the numeric id as a
         * string.
         */
        void onChangeShoppingCartQuantity(int position, String itemIdInCart, int newQuantity);

        /**
         * Also called from the quantity box when the new quantity is 0.
         */
        void onRemoveShoppingCartItem(int position, String itemIdInCart);
    }

    public OnlineCartAdapter(Context context,
                             JmConstants.AppType appType,
                             boolean isShowPrice,
                             Callback callback) {
        mCallback = callback;
        mContext = context;
        mIsShowPrice = isShowPrice;
        mAppType = appType;
    }

    /**
     * Shared by all normal rows. Opening delegates to onOpened; closing does nothing, so the
     * opened-holder list changes only on open or on data reload.
     */
    private SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {
        @Override
        public synchronized void onOpen(SwipeLayout layout) {
            OnlineCartAdapter.this.onOpened(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
        }
    };

    @Override
    public OnlineCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OnlineCartViewHolder holder = null;
        // Header and empty types both use the empty layout with EmptyViewHolder; normal rows get a
        // ShoppingCartViewHolder wired to this adapter's listeners.
        switch (viewType) {
            case TYPE_HEADER:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_recycler_view_empty_item2, parent, false);
                holder = new EmptyViewHolder(headerView);
                break;

            case TYPE_NORMAL:
                View baseItemView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_online_cart_item, parent, false);

                holder = new ShoppingCartViewHolder(baseItemView, onClickToExpand, onClickToShowProductDetails,
                        onDeleteClick, boxCallback, simpleSwipeListener);
                break;

            case TYPE_EMPTY:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_recycler_view_empty_item2, parent, false);
                holder = new EmptyViewHolder(emptyView);
                break;
        }
        // Every holder created here receives the adapter's app type before its first bind.
        if (holder != null) {
            holder.setAppType(mAppType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(OnlineCartViewHolder baseViewHolder, int position) {
        // Positions past the data are left unbound; this uses the same guard as getItemViewType.
        if (mData != null && position < mData.size()) {
            baseViewHolder.bind(mContext, mData.get(position), mIsShowPrice);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mData != null && position < mData.size()) {
            return mData.get(position).getViewType();
        } else {
            return TYPE_EMPTY;
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id.
        return R.id.swipe;
    }

    @Override
    public int getItemCount() {
        // Headers are 0, so for example 3 cart items give 3 rows.
        return getContentItemCount() + getNumberOfHeader();
    }

    /**
     * The same list instances are cleared and refilled rather than replaced. A null or empty input
     * leaves mRecentData empty, and the list then shows zero rows.
     */
    public synchronized void notifyContentDataChanged(List<CartItemModel> contentDataList) {
        if (mRecentData == null) {
            mRecentData = new ArrayList<>();
        } else {
            mRecentData.clear();
        }

        if (contentDataList != null && !contentDataList.isEmpty()) {
            List<MyItem> productItems = createContentDataList(contentDataList);
            mRecentData.addAll(productItems);
        }
        updateDataSetChanged();
    }

    /**
     * Copies mRecentData into mData, drops the opened-holder record and triggers a full refresh.
     */
    private void updateDataSetChanged() {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (mRecentData != null && !mRecentData.isEmpty()) {
            mData.addAll(mRecentData);
        }

        // Must be cleared here because the recorded holders are matched by adapter position, which
        // a reload can reassign.
        mShoppingCartViewHolders.clear();
        notifyDataSetChanged();
    }

    public int getContentItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Returns null for null or empty input; notifyContentDataChanged calls it only with a
     * non-empty list.
     */
    private List<MyItem> createContentDataList(
            List<CartItemModel> contentDataList) {
        List<MyItem> items = null;
        if (contentDataList != null && !contentDataList.isEmpty()) {
            items = new ArrayList<>();

            for (CartItemModel productBaseModel : contentDataList) {
                items.add(new MyItem(TYPE_NORMAL, productBaseModel));
            }
        }
        return items;
    }

    /**
     * Order matters: the other rows are closed first, and only then is this row recorded, so the
     * row being opened is never closed by its own open event.
     */
    private synchronized void onOpened(SwipeLayout swipeLayout) {
        closeAnotherHolder(swipeLayout);
        addHolder(swipeLayout);
    }

    private void onClosed(SwipeLayout swipeLayout) {
        int indexOf = getIndex(swipeLayout);
        if (indexOf != -1) {
            mShoppingCartViewHolders.remove(indexOf);
        }
    }

    /**
     * Rows are compared by adapter position, not identity. close(true, false) animates the close
     * without notifying swipe listeners.
     */
    private void closeAnotherHolder(SwipeLayout swipeLayout) {
        // The SwipeLayout's tag must hold its ShoppingCartViewHolder, or this cast fails.
        ShoppingCartViewHolder currentViewHolder = (ShoppingCartViewHolder) (swipeLayout).getTag();

        for (ShoppingCartViewHolder swipeViewHolder : mShoppingCartViewHolders) {
            int removedItemPosition = swipeViewHolder.getAdapterPosition();

            if (removedItemPosition != currentViewHolder.getAdapterPosition()) {
                swipeViewHolder.swipeLayout.close(true, false);
            }
        }
    }

    /**
     * Replaces the entry at a matching adapter position instead of adding a duplicate, which keeps
     * at most one holder per position.
     */
    private void addHolder(SwipeLayout swipeLayout) {
        ShoppingCartViewHolder currentViewHolder = (ShoppingCartViewHolder) (swipeLayout).getTag();

        int indexOf = getIndex(swipeLayout);
        if (indexOf == -1) {
            mShoppingCartViewHolders.add(currentViewHolder);
        } else {
            mShoppingCartViewHolders.set(indexOf, currentViewHolder);
        }
    }

    /**
     * Linear scan by adapter position; returns -1 when no recorded holder is at this row's
     * position.
     */
    private int getIndex(SwipeLayout swipeLayout) {
        int result = -1;
        ShoppingCartViewHolder currentViewHolder = (ShoppingCartViewHolder) (swipeLayout)
                .getTag();
        for (int i = 0; i < mShoppingCartViewHolders.size(); i++) {
            ShoppingCartViewHolder viewHolder = mShoppingCartViewHolders.get(i);
            if (viewHolder.getAdapterPosition() == currentViewHolder.getAdapterPosition()) {
                return i;
            }
        }
        return result;
    }

    private boolean mCouponCodeEnabled = false;

    private View.OnClickListener onDeleteClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            delete(view);
        }
    };

    /**
     * Toggles the row's expandable box. Afterwards a down arrow marks an expanded box and an up
     * arrow a collapsed one. The arrow is drawn on the left in right-to-left layouts and on the
     * right otherwise, which is the end side of the text in both cases.
     */
    private View.OnClickListener onClickToExpand = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ShoppingCartViewHolder viewHolder = (ShoppingCartViewHolder) view.getTag();
            viewHolder.boxContent.toggle();
            if (viewHolder.boxContent.isExpand()) {
                if (isRtl()) {
                    viewHolder.tvSelectionCount
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_grey, 0,
                                    0, 0);
                } else {
                    viewHolder.tvSelectionCount
                            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey,
                                    0);
                }
            } else {
                if (isRtl()) {
                    viewHolder.tvSelectionCount
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_grey, 0,
                                    0, 0);
                } else {
                    viewHolder.tvSelectionCount
                            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_grey,
                                    0);
                }
            }
        }
    };

    /**
     * Does nothing without a callback. The position reported is the holder's layout position.
     */
    private View.OnClickListener onClickToShowProductDetails = view -> {
        if (mCallback != null) {
            ShoppingCartViewHolder viewHolder = (ShoppingCartViewHolder) view.getTag();
            CartItemModel item = viewHolder.shoppingCartItemModel;
            int position = viewHolder.getLayoutPosition();
            mCallback.onShowProductDetails(position, item);
        }
    };

    private BoxQuantityView2.Callback boxCallback = new BoxQuantityView2.Callback() {
        @Override
        public void onProductQuantityChanged(View view, int newQuantity) {
            ShoppingCartViewHolder viewHolder = (ShoppingCartViewHolder) view.getTag();

            // Acts only when the value differs from the model's current quantity. For example,
            // with qty 2, a new value of 2 sends nothing, 0 tracks the removal and removes the
            // item, and 3 reports a quantity change.
            if (viewHolder.shoppingCartItemModel.getItemSelection().getQty() != newQuantity) {
                String itemId = String.valueOf(viewHolder.shoppingCartItemModel.getId());
                int position = viewHolder.getLayoutPosition();

                // A non-empty ps item id takes precedence over the numeric id.
                if (viewHolder.shoppingCartItemModel.getPsItemId() != null
                        && !viewHolder.shoppingCartItemModel.getPsItemId().isEmpty()) {
                    itemId = viewHolder.shoppingCartItemModel.getPsItemId();
                }

                if (newQuantity == 0) {
                    FirebaseTrackerUtils.getInstance().trackRemoveFromCart(viewHolder.shoppingCartItemModel.getProduct());
                    mCallback.onRemoveShoppingCartItem(position, itemId);
                } else {
                    mCallback.onChangeShoppingCartQuantity(position, itemId, newQuantity);
                }
            }
        }

        @Override
        public void onRemoveShoppingCartItem(View view) {
            ShoppingCartViewHolder viewHolder = (ShoppingCartViewHolder) view.getTag();

            String itemId = String.valueOf(viewHolder.shoppingCartItemModel.getId());
            int position = viewHolder.getLayoutPosition();

            if (viewHolder.shoppingCartItemModel.getPsItemId() != null
                    && !viewHolder.shoppingCartItemModel.getPsItemId().isEmpty()) {
                itemId = viewHolder.shoppingCartItemModel.getPsItemId();
            }
            FirebaseTrackerUtils.getInstance().trackRemoveFromCart(viewHolder.shoppingCartItemModel.getProduct());
            mCallback.onRemoveShoppingCartItem(position, itemId);

        }
    };

    protected int getNumberOfHeader() {
        return DEFAULT_HEADER_COUNT;
    }

    /**
     * Pairs a view type with its payload; bind receives the payload, a CartItemModel for normal
     * rows.
     */
    class MyItem {

        private int viewType;

        private Object data;

        MyItem(int viewType, Object data) {
            this.viewType = viewType;
            this.data = data;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    /**
     * Reports a removal only while the row's layout position is inside mRecentData. Unlike the
     * quantity box path, it sends no removal tracking event.
     */
    private synchronized void delete(View view) {
        ShoppingCartViewHolder viewHolder = (ShoppingCartViewHolder) view.getTag();
        int position = viewHolder.getLayoutPosition();
        if (mRecentData.size() > position) {
            String itemId = String.valueOf(viewHolder.shoppingCartItemModel.getId());
            position = viewHolder.getLayoutPosition();

            if (viewHolder.shoppingCartItemModel.getPsItemId() != null
                    && !viewHolder.shoppingCartItemModel.getPsItemId().isEmpty()) {
                itemId = viewHolder.shoppingCartItemModel.getPsItemId();
            }

            mCallback.onRemoveShoppingCartItem(position, itemId);
        }
    }

    private boolean isRtl() {
        // Direction is judged from the default locale.
        return ScreenUtils.isRtl(mContext, Locale.getDefault());
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so a row's id changes when rows shift.
        return position;
    }

}
