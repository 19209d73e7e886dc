/*
 * Drives a swipeable RecyclerView list of online cart items, followed by a coupon footer when
 * coupons are enabled. Callers push data through notifyContentDataChanged, which rebuilds
 * mRecentData and the footer item; updateDataSetChanged then merges them into mData, the list that
 * getItemViewType and onBindViewHolder read. Row actions are not carried out here: quantity
 * changes, deletes, product detail clicks and coupon apply or cancel all go to the Callback, with
 * the row's layout position where one applies. Each clicked or swiped view must carry its
 * BCMShoppingCartViewHolder as its tag, because every handler casts the tag to find the row.
 * Holders of opened swipe rows are tracked so that opening one closes the others.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.EmptyViewHolder;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.OnlineCartViewHolder;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCouponModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.product.BCMProductUtils;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BCMOnlineCartAdapter extends RecyclerSwipeAdapter<OnlineCartViewHolder>
        implements BCMCouponViewHolder.CallBack {

    public static final int TYPE_COUPON_APPLIED = 100;
    public static final int TYPE_COUPON_NOT_APPLIED = 101;
    public static final int TYPE_COUPON_NOT_REMOVED = 102;
    public static final int TYPE_COUPON_REMOVED = 103;

    private static final int TYPE_EMPTY = 10000;
    private static final int TYPE_HEADER = 10001;
    private static final int TYPE_FOOTER = 10002;
    private static final int TYPE_NORMAL = 10003;

    /**
     * The header count is always 0, and the footer count of 1 is used only when coupons are
     * enabled (see getNumberOfFooter).
     */
    private static final int DEFAULT_HEADER_COUNT = 0;
    private static final int DEFAULT_FOOTER_COUNT = 1;

    /**
     * Rows actually shown: the content rows, then the footer item when coupons are enabled and a
     * footer exists.
     */
    private List<MyItem> mData;
    /**
     * Only the latest content rows, with no footer; it is rebuilt on every
     * notifyContentDataChanged, and delete checks positions against it.
     */
    private List<MyItem> mRecentData;
    /**
     * Last non-null coupon footer; an update that passes a null coupon keeps the previous one.
     */
    private MyItem mFooterItem;

    private Callback mCallback;
    /**
     * Holders whose swipe layout has been opened, matched by adapter position; the list is cleared
     * on every data reset because positions may have shifted.
     */
    private List<BCMShoppingCartViewHolder> mShoppingCartViewHolders = new ArrayList<>();

    private Context mContext;
    private JmConstants.AppType mAppType;

    /**
     * onOpen closes the other open rows and records this one; it is synchronized, like onOpened.
     */
    private SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {
        @Override
        public synchronized void onOpen(final SwipeLayout layout) {
            onOpened(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
        }
    };


    private boolean mCouponCodeEnabled = false;

    /**
     * Quantity box listener; the view's tag must be the row holder, and the position is read from
     * the layout position at the moment of the change.
     */
    private BoxQuantityView2.Callback boxCallback = new BoxQuantityView2.Callback() {
        @Override
        public void onProductQuantityChanged(View view, int quantity) {
            BCMShoppingCartViewHolder holder = (BCMShoppingCartViewHolder) view.getTag();
            int pos = holder.getLayoutPosition();
            String shoppingCartItemId = holder.shoppingCartItemModel.getId();
            int variantId = holder.shoppingCartItemModel.getVariantId();
            int productId = holder.shoppingCartItemModel.getProductId();
            // A quantity of 0 counts as a removal and is tracked as such. For example, stepping
            // from 1 down to 0 calls onRemoveShoppingCartItem, while stepping from 2 to 1 calls
            // onChangeShoppingCartQuantity with quantity 1.
            if (quantity == 0) {

                FirebaseTrackerUtils
                        .getInstance()
                        .trackRemoveFromCart(holder.shoppingCartItemModel);

                mCallback.onRemoveShoppingCartItem(pos, shoppingCartItemId);
            } else {
                mCallback.onChangeShoppingCartQuantity(
                        pos, shoppingCartItemId, quantity, variantId, productId);
            }
        }

        @Override
        public void onRemoveShoppingCartItem(View view) {

        }
    };
    /**
     * Passed unchanged to every bind call so the rows can show or hide prices.
     */
    private Boolean mIsShowPrice;

    public BCMOnlineCartAdapter(Context context, boolean couponEnabled,
                                JmConstants.AppType appType, Callback callback, boolean showPrice) {
        this.mCallback = callback;
        this.mContext = context;
        this.mCouponCodeEnabled = couponEnabled;
        this.mAppType = appType;
        this.mIsShowPrice = showPrice;
    }

    @Override
    public long getItemId(int position) {
        // The stable id is just the position, so ids follow positions and not items.
        return position;
    }

    @Override
    public OnlineCartViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // An unknown view type leaves the holder null, and setAppType is then skipped.
        OnlineCartViewHolder holder = null;
        View view;

        switch (viewType) {
            case TYPE_EMPTY: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_recycler_view_empty_item2,
                                parent, false);
                holder = new EmptyViewHolder(view);
                break;
            }
            case TYPE_HEADER: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_recycler_view_empty_item2,
                                parent, false);
                holder = new EmptyViewHolder(view);
                break;
            }
            case TYPE_FOOTER: {
                // The footer becomes a coupon entry view wired to this adapter's coupon callbacks
                // only when coupons are enabled; otherwise it uses the empty layout.
                if (mCouponCodeEnabled) {
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.cs_cart_coupon_view,
                                    parent, false);
                    holder = new BCMCouponViewHolder(view, this, isRtl());
                } else {
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_recycler_view_empty_item2,
                                    parent, false);
                    holder = new EmptyViewHolder(view);
                }

                break;
            }
            case TYPE_NORMAL: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_bcm_online_cart_item,
                                parent, false);
                holder = new BCMShoppingCartViewHolder(view, onClickToExpand,
                        onClickToShowProductDetails, onDeleteClick, boxCallback,
                        simpleSwipeListener);
                break;
            }
        }
        if (holder != null) {
            holder.setAppType(mAppType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(OnlineCartViewHolder holder, int position) {
        // Positions past mData have no model to bind, so their holders are left as inflated.
        if (mData != null && position < mData.size()) {
            holder.bind(mContext, mData.get(position), mIsShowPrice);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public int getItemCount() {
        // For example, 3 items with coupons enabled and a footer give mData a size of 4, so the
        // count is 4 + 0 + 1 = 5. Position 4 then maps to TYPE_EMPTY in getItemViewType and is
        // skipped by onBindViewHolder.
        return getContentItemCount() + getNumberOfHeader() + getNumberOfFooter();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or beyond mData's size, or any position while mData is null, is shown as
        // TYPE_EMPTY.
        if (mData != null && position < mData.size()) {
            return mData.get(position).getViewType();
        }
        return TYPE_EMPTY;
    }

    // Override to set your own custom header count
    protected int getNumberOfHeader() {
        return DEFAULT_HEADER_COUNT;
    }

    // Override to set your own custom footer count
    protected int getNumberOfFooter() {
        if (mCouponCodeEnabled) {
            return DEFAULT_FOOTER_COUNT;
        }

        return 0;
    }

    // Item count of the content
    public int getContentItemCount() {
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    private List<MyItem> createContentDataList(List<BCMCartItemModel> list) {

        // Returns null for an empty input; notifyContentDataChanged only calls this with a
        // non-empty list.
        if (list == null || list.isEmpty()) {
            return null;
        }

        List<MyItem> dataList = new ArrayList<>();
        for (BCMCartItemModel element : list) {
            MyItem myItem = new MyItem(TYPE_NORMAL, element);
            dataList.add(myItem);
        }
        return dataList;
    }

    private MyItem createFooterDataList(BCMCouponModel couponModel) {
        if (couponModel != null) {
            return new MyItem(TYPE_FOOTER, couponModel);
        }
        return null;
    }

    @Override
    public void onApplyCoupon(String couponCode) {
        mCallback.onApplyCoupon(couponCode);
    }

    @Override
    public void onCancelCoupon(String couponCode) {
        mCallback.onCancelCoupon(couponCode);
    }

    public synchronized void notifyContentDataChanged(List<BCMCartItemModel> cartItemList,
                                                      BCMCouponModel couponModel) {
        // The list is reused and cleared rather than replaced, so a null or empty cart leaves it
        // empty.
        if (mRecentData == null) {
            mRecentData = new ArrayList<>();
        } else {
            mRecentData.clear();
        }
        // add content data
        if (cartItemList != null && !cartItemList.isEmpty()) {
            mRecentData.addAll(createContentDataList(cartItemList));
        }

        // add footer data
        if (couponModel != null) {
            mFooterItem = createFooterDataList(couponModel);
        }

        // Runs even when nothing changed, so every call rebuilds mData and redraws the whole list.
        updateDataSetChanged();
    }

    private void updateDataSetChanged() {

        // mData is cleared in place before it is refilled, so its order is always content rows
        // first and the footer last.
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        // content
        //copy data to contain all element
        if (mRecentData != null && !mRecentData.isEmpty()) {
            mData.addAll(mRecentData);
        }
        // footer
        if (mCouponCodeEnabled) {
            if (mFooterItem != null) {
                mData.add(mFooterItem);
            }
        }

        // Cached swipe holders refer to old positions after a full reset, so they are dropped
        // here.
        mShoppingCartViewHolders.clear();

        notifyDataSetChanged();
    }

    /**
     * Pairs a view type with its model: a BCMCartItemModel for TYPE_NORMAL or a BCMCouponModel for
     * TYPE_FOOTER.
     */
    class MyItem {
        private int viewType;
        private Object data;

        MyItem(int type, Object object) {
            this.viewType = type;
            this.data = object;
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

    private View.OnClickListener onDeleteClick = new View.OnClickListener() {
        public void onClick(View v) {
            delete(v);
        }

    };

    private View.OnClickListener onClickToExpand = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles the row's expandable box, then flips the arrow icon: down when expanded and
            // up when collapsed. The icon sits at the left edge in right-to-left layouts and at
            // the right edge otherwise.
            BCMShoppingCartViewHolder holder = (BCMShoppingCartViewHolder) v.getTag();
            holder.boxContent.toggle();
            if (holder.boxContent.isExpand()) {

                if (isRtl()) {
                    holder.tvSelectionCount.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_arrow_down_grey, 0, 0, 0);
                } else {
                    holder.tvSelectionCount.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_arrow_down_grey, 0);
                }
            } else {

                if (isRtl()) {
                    holder.tvSelectionCount.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_arrow_up_grey, 0, 0, 0);
                } else {
                    holder.tvSelectionCount.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_arrow_up_grey, 0);
                }
            }
        }
    };

    private View.OnClickListener onClickToShowProductDetails = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                BCMShoppingCartViewHolder holder = (BCMShoppingCartViewHolder) v.getTag();
                BCMCartItemModel item = holder.shoppingCartItemModel;
                int position = holder.getLayoutPosition();

                // Free products do not open product details.
                if (!BCMProductUtils.isFreeProduct(item)) {
                    mCallback.onShowProductDetails(position, item);
                }
            }
        }
    };

    /**
     * Closes every other open row before recording this one, so only the newly opened row stays
     * open among the tracked holders.
     */
    private synchronized void onOpened(SwipeLayout layout) {

        closeAnotherHolder(layout);
        addHolder(layout);
    }

    private void onClosed(SwipeLayout layout) {

        int index = getIndex(layout);

        if (index != -1) {
            mShoppingCartViewHolders.remove(index);
        }

    }

    private void closeAnotherHolder(SwipeLayout layout) {

        BCMShoppingCartViewHolder holder = (BCMShoppingCartViewHolder) layout.getTag();

        for (BCMShoppingCartViewHolder holderViewed : mShoppingCartViewHolders) {

            // Rows are matched by adapter position, not by identity, so a recycled holder at the
            // same position counts as the same row.
            if (holderViewed.getAdapterPosition() != holder.getAdapterPosition()) {

                holderViewed.swipeLayout.close(true, false);
            }
        }

    }

    private void addHolder(SwipeLayout layout) {

        BCMShoppingCartViewHolder holder = (BCMShoppingCartViewHolder) layout.getTag();

        int index = getIndex(layout);

        // The holder is added the first time its position opens; later opens at that position
        // replace the stored holder.
        if (index == -1) {
            mShoppingCartViewHolders.add(holder);

        } else {
            mShoppingCartViewHolders.set(index, holder);

        }

    }

    /**
     * Returns the index in mShoppingCartViewHolders of the holder at the same adapter position as
     * the layout's holder, or -1 if there is none.
     */
    private int getIndex(SwipeLayout layout) {
        BCMShoppingCartViewHolder holder = (BCMShoppingCartViewHolder) layout.getTag();

        for (int i = 0; i < mShoppingCartViewHolders.size(); i++) {

            if (mShoppingCartViewHolders.get(i).getAdapterPosition() == holder.getAdapterPosition()) {

                return i;
            }
        }

        return -1;
    }

    private synchronized void delete(View view) {
        BCMShoppingCartViewHolder holder = (BCMShoppingCartViewHolder) view.getTag();

        // Acts only for positions inside the content rows. For example, with 2 items the positions
        // are 0 and 1, and a tap at position 2 does nothing.
        if (mRecentData.size() > holder.getLayoutPosition()) {
            String id = holder.shoppingCartItemModel.getId();
            int pos = holder.getLayoutPosition();

            FirebaseTrackerUtils
                    .getInstance()
                    .trackRemoveFromCart(holder.shoppingCartItemModel);

            mCallback.onRemoveShoppingCartItem(pos, id);
        }

    }

    private boolean isRtl() {
        // Right-to-left is decided from the default locale, and it sets the arrow side and the
        // coupon view's direction.
        return ScreenUtils.isRtl(mContext, Locale.getDefault());
    }

    /**
     * Implemented by the screen that owns the cart, which performs the actual cart and coupon
     * changes.
     */
    public interface Callback {

        void onChangeShoppingCartQuantity(int position, String shoppingCartItemId, int newQuantity,
                                          int variantId, int productId);

        void onRemoveShoppingCartItem(int position, String shoppingCartItemId);

        void onApplyCoupon(String couponCode);

        void onCancelCoupon(String couponCode);

        void onShowProductDetails(int position, BCMCartItemModel item);

    }
}
