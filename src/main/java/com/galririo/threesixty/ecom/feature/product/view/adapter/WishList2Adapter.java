/*
 * Feeds wish list items to a swipeable RecyclerView and turns row actions into Callback calls.
 * Holders are built once, with listeners shared by all rows. Each bind stores the current item on
 * the holder, and each listener gets the holder back from the tapped view's tag and forwards that
 * item. The adapter is also the callback of the stock and note views: edits come back through it,
 * and a quantity of zero or less becomes a removal. mOpenedHolders and the swipe listener keep at
 * most one row swiped open.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.note.NoteBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.stock.StockBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The rows of the GALRIRIO / MAGENTO wish list. A row shows the product, its price and stock,
 * a quantity box and a note; swiping shows the delete action. Add to cart of a product that still
 * needs options asks first to open its details.
 */
public class WishList2Adapter extends RecyclerSwipeAdapter<WishList2Adapter.ViewHolder>
        implements NoteBuilderView.Callback, StockBuilderView.Callback {

    private final Context mContext;
    private final FragmentManager mFragmentManager;
    /**
     * Passed to every stock view on bind.
     */
    private final boolean mShowStockInfo;
    /**
     * May be null; every forwarding path checks it first and does nothing when it is null.
     */
    private Callback mCallback;
    /**
     * The price shows only when this flag and the product's own price flag are both true.
     */
    private final boolean mShowPrice;

    private List<WishList2ItemModel> mData = new ArrayList<>();
    /**
     * Rows currently swiped open; onOpen clears it before adding, so it never holds more than one.
     */
    private final List<ViewHolder> mOpenedHolders = new ArrayList<>();

    public WishList2Adapter(Context context, FragmentManager fragmentManager, boolean showStockInfo,
                            Callback callback, boolean showPrice) {
        mContext = context;
        mFragmentManager = fragmentManager;
        mShowStockInfo = showStockInfo;
        mCallback = callback;
        mShowPrice = showPrice;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's layout params but not attached; the RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_wishlist_2_item, parent, false);
        // The adapter passes itself as both the stock and the note callback, and the same four
        // listener objects go to every row.
        return new ViewHolder(view, this, this, onClickAddToCart, onClickItem, onClickDelete,
                simpleSwipeListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WishList2ItemModel item = mData.get(position);
        ProductBaseModel product = item.getProductBaseModel();
        // Stored on each bind because holders are reused: the listeners must see the item shown
        // now, not the one the holder was created for.
        holder.wishList2ItemModel = item;

        // In a right-to-left locale the delete panel is attached to the left edge and only the
        // left swipe is enabled; otherwise it uses the right edge and the right swipe. The
        // direction is set again on every bind.
        if (ScreenUtils.isRtl(mContext, Locale.getDefault())) {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.layoutDelete);
            holder.swipeLayout.setRightSwipeEnabled(false);
            holder.swipeLayout.setLeftSwipeEnabled(true);
        } else {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.layoutDelete);
            holder.swipeLayout.setRightSwipeEnabled(true);
            holder.swipeLayout.setLeftSwipeEnabled(false);
        }

        // The title is parsed as HTML, so tags such as <b> show as formatting; a null title is set
        // as is, without parsing.
        holder.tvTitle.setText(product.getTitle() == null ? null : Html.fromHtml(product.getTitle()));
        UILUtils.displayImageForView(product.getImage(), holder.imvImage);
        holder.boxProductTagView.build(product.getStickyInfo());

        if (mShowPrice && product.isPriceEnabled()) {
            holder.viewProductPrice.setVisibility(View.VISIBLE);
            holder.viewProductPrice.displayPrice(product.getPriceModel());
        } else {
            holder.viewProductPrice.setVisibility(View.GONE);
        }

        // Both conditions must hold. For example, an in-stock product with the cart disabled gets
        // an icon dimmed to 30% opacity that, being disabled, takes no clicks.
        boolean canAddToCart = product.isInStock() && product.isShoppingCartEnabled();
        holder.imvAddToCart.setEnabled(canAddToCart);
        holder.imvAddToCart.setAlpha(canAddToCart ? 1f : .3f);

        // The stock view gets the whole item and the stock flag; its quantity is read back when
        // the user adds to cart.
        holder.viewStockBuilder.build(item, mShowStockInfo);
        holder.viewNoteBuilder.build(item, null);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Every row uses the same SwipeLayout id, which the swipe adapter uses to find the layout
     * inside a row.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    public void notifyDataSetChanged(List<WishList2ItemModel> data) {
        // A null list empties the adapter; otherwise the list is copied, so later changes by the
        // caller reach the rows only through another call.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the row of the item with the same id.
     */
    public void notifyItemChanged(WishList2ItemModel itemModel) {
        // Linear search by id: only the first match is replaced and redrawn. Items with a null id
        // never match, and an id that is not present leaves everything as it is. For example, with
        // ids a, b and c, an item with id b replaces index 1 and refreshes that row only.
        for (int index = 0; index < mData.size(); index++) {
            String itemId = mData.get(index).getItemId();
            if (itemId != null && itemId.equals(itemModel.getItemId())) {
                mData.set(index, itemModel);
                notifyItemChanged(index);
                return;
            }
        }
    }

    @Override
    public void onUpdateNewNote(WishList2ItemModel wishList2ItemModel, String newValue) {
        if (mCallback != null) {
            mCallback.onUpdateItemNote(wishList2ItemModel, newValue);
        }
    }

    /**
     * A quantity of 0 removes the item.
     */
    @Override
    public void onUpdateNewWishListQuantity(WishList2ItemModel wishList2ItemModel, int newQuantity) {
        if (mCallback == null) {
            return;
        }
        // For example, 3 updates the quantity to 3, while 0 or -1 both remove the item.
        if (newQuantity > 0) {
            mCallback.onUpdateItemQuantity(wishList2ItemModel, newQuantity);
        } else {
            mCallback.onRemoveItem(wishList2ItemModel);
        }
    }

    private final View.OnClickListener onClickAddToCart = v -> {
        ViewHolder holder = (ViewHolder) v.getTag();
        if (holder == null || mCallback == null) {
            return;
        }
        ProductBaseModel product = holder.wishList2ItemModel.getProductBaseModel();
        // A product with required options can't go straight to the cart, so the callback is asked
        // to confirm first. Otherwise the quantity is read from the stock view at the moment of
        // the tap.
        if (product.isHasRequiredOptions()) {
            mCallback.showConfirmDialog(holder.wishList2ItemModel);
        } else {
            mCallback.onAddToShoppingCart(holder.wishList2ItemModel,
                    holder.viewStockBuilder.getQuantity());
        }
    };

    private final View.OnClickListener onClickItem = v -> {
        ViewHolder holder = (ViewHolder) v.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onUpdateItem(holder.wishList2ItemModel);
        }
    };

    private final View.OnClickListener onClickDelete = v -> {
        ViewHolder holder = (ViewHolder) v.getTag();
        if (holder != null && mCallback != null) {
            // Dropped before the callback, so a later onOpen does not try to close a row that is
            // being removed.
            mOpenedHolders.remove(holder);
            mCallback.onRemoveItem(holder.wishList2ItemModel);
        }
    };

    /**
     * One row stays swiped open at a time.
     */
    private final SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {
        @Override
        public void onOpen(SwipeLayout layout) {
            ViewHolder opened = (ViewHolder) layout.getTag();
            for (ViewHolder holder : mOpenedHolders) {
                if (holder != opened) {
                    // close with notify set to false runs no onClose for the other rows, which is
                    // why the list is cleared by hand below.
                    holder.swipeLayout.close(true, false);
                }
            }
            mOpenedHolders.clear();
            mOpenedHolders.add(opened);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            mOpenedHolders.remove((ViewHolder) layout.getTag());
        }
    };

    /**
     * Receives every row action the adapter forwards; each method gets the row's item as stored at
     * the last bind.
     */
    public interface Callback {

        void onRemoveItem(WishList2ItemModel item);

        void onUpdateItemQuantity(WishList2ItemModel item, int quantity);

        void onUpdateItemNote(WishList2ItemModel item, String note);

        void onAddToShoppingCart(WishList2ItemModel item, int quantity);

        void onUpdateItem(WishList2ItemModel item);

        /**
         * Called instead of onAddToShoppingCart when the product has required options.
         */
        void showConfirmDialog(WishList2ItemModel itemModel);
    }

    /**
     * The fields are package-private so that the binding class in this package can fill them.
     */
    public static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.layout_delete)
        View layoutDelete;
        @BindView(R.id.layoutWishListItem)
        View layoutWishListItem;
        @BindView(R.id.imvImage)
        ImageView imvImage;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.viewProductPrice)
        ProductPriceView viewProductPrice;
        @BindView(R.id.boxProductTagView)
        ProductTagView boxProductTagView;
        @BindView(R.id.imvAddToCart)
        ImageView imvAddToCart;
        @BindView(R.id.viewStockBuilder)
        StockBuilderView viewStockBuilder;
        @BindView(R.id.viewNoteBuilder)
        NoteBuilderView viewNoteBuilder;

        WishList2ItemModel wishList2ItemModel;

        ViewHolder(View itemView, StockBuilderView.Callback stockCallback,
                   NoteBuilderView.Callback noteCallback, View.OnClickListener addToCartListener,
                   View.OnClickListener itemListener, View.OnClickListener deleteListener,
                   SimpleSwipeListener swipeListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The delete panel stays put while the content slides away from it.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            viewStockBuilder.setCallback(stockCallback);
            viewNoteBuilder.setCallback(noteCallback);

            imvAddToCart.setOnClickListener(addToCartListener);
            imvAddToCart.setTag(this);
            layoutWishListItem.setOnClickListener(itemListener);
            layoutWishListItem.setTag(this);
            layoutDelete.setOnClickListener(deleteListener);
            layoutDelete.setTag(this);
            swipeLayout.addSwipeListener(swipeListener);
            swipeLayout.setTag(this);
        }
    }
}
