/*
 * Binds related products into RecyclerView rows showing a title, rating, catalog label, stock
 * overlay, optional price, image and an add-to-cart button. A constructor flag shows or hides the
 * price for the whole adapter. The add-to-cart button appears only for in-stock items whose price
 * mode shows a price label. notifyDataSetChanged(Collection) replaces the rows. Taps and checkbox
 * changes find the row's holder through the view tag, then update the model's checked flag or pass
 * the model to Callback. A blank footer the height of the bottom toolbar ends the list.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.related;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductRelatedViewHolder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter for related products
 */
public class ProductRelatedListAdapter extends HeaderFooterRecycleViewAdapter {

    /**
     * getNumberOfHeader and getNumberOfFooter return the LIST counts: no header and one footer.
     */
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    private Context mContext;
    private Callback mCallback;
    /**
     * Set once from a primitive boolean in the constructor, so it is never null when unboxed
     * during binding.
     */
    private Boolean mIsShowPrice;
    private List<ProductBaseModel> mItems = new ArrayList<>();

    private Boolean mEnableLoadMoreLastItem = true;

    public ProductRelatedListAdapter(Context context, Callback callback, boolean isShowPrice) {
        mContext = context;
        mCallback = callback;
        mIsShowPrice = isShowPrice;
    }

    @Override
    protected int getNumberOfHeader() {
        return LIST_HEADER_COUNT;
    }

    @Override
    protected int getNumberOfFooter() {
        return LIST_FOOTER_COUNT;
    }

    @Override
    protected int getContentItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.view_recycler_view_empty_item, parent, false);

        // Zero height keeps the header placeholder from taking vertical space.
        view.getLayoutParams().height = 0;

        return new EmptyViewHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder headerViewHolder, int position) {}

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.view_recycler_view_empty_item, parent, false);

        // Reserves blank space after the last product equal to the product_bottom_tool_bar_height
        // dimension, in pixels.
        view.getLayoutParams().height = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);

        return new EmptyViewHolder(view);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder headerViewHolder, int position) {}

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Unlike the grid adapter, the inflated row keeps the width from its layout file.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutViaMode(),
                parent, false);

        return new ProductRelatedViewHolder(view, onItemClick, onCheckedChangeListener,
                onAddToCartClick);
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // position indexes mItems directly. The holder stores the position and the model for the
        // shared listeners.
        final ProductRelatedViewHolder holder = (ProductRelatedViewHolder) viewHolder;
        final ProductBaseModel item = mItems.get(position);

        holder.position = position;
        holder.productBaseModel = item;

        holder.tvTitle.setText(item.getTitle());
        // Rating and count need an "overview" review (any case) with a non-empty value list. Every
        // other path hides both views so recycled rows start clean.
        if (item.getReview() != null && "overview".
                equalsIgnoreCase(item.getReview().getType())) {
            final List<String> reviews = item.getReview().getValues();
            final double percent = item.getReview().getPercent();
            final int reviewCount = item.getReview().getReviewCounter();

            if (reviews != null && !reviews.isEmpty()) {
                // Display star rating
                if (percent > 0) {
                    holder.rbRated.setVisibility(View.VISIBLE);
                    holder.rbRated.renderRatingBar(reviews, percent, 0.01f);
                } else {
                    holder.rbRated.setVisibility(View.GONE);
                }

                // Display number of user reviews
                if (reviewCount > 0) {
                    holder.tvReviewCounter.setVisibility(View.VISIBLE);
                    // Joins the count and the product_details_review_count string with a space;
                    // for 5 reviews the text starts with "5 ".
                    final String reviewCountText =
                            String.format("%s %s", String.valueOf(reviewCount), mContext.getString(R.string
                                    .product_details_review_count));

                    holder.tvReviewCounter.setText(reviewCountText);
                } else {
                    holder.tvReviewCounter.setVisibility(View.GONE);
                }
            } else {
                holder.rbRated.setVisibility(View.GONE);
                holder.tvReviewCounter.setVisibility(View.GONE);
            }
        } else {
            holder.rbRated.setVisibility(View.GONE);
            holder.tvReviewCounter.setVisibility(View.GONE);
        }

        // The catalog value wins when it is not blank after trimming. Otherwise a non-empty custom
        // label is used; otherwise the view is hidden.
        if (item.getCatalogDisplay() != null &&
                item.getCatalogDisplay().getList() != null &&
                item.getCatalogDisplay().getList().getValue() != null &&
                !item.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            holder.tvCatalogDisplay.setText(item.getCatalogDisplay().getList().getValue());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else if (item.getCustomLabel() != null && !TextUtils.isEmpty(item.getCustomLabel())) {
            holder.tvCatalogDisplay.setText(item.getCustomLabel());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            holder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        // The overlay shows only when stock tracking is on and the item is unavailable.
        if (!item.isStockEnabled() || item.isAvailable()) {
            holder.viewOutStock.setVisibility(View.GONE);
        } else {
            holder.viewOutStock.setVisibility(View.VISIBLE);
        }

        // The price view is hidden for every row when the adapter was built with isShowPrice
        // false.
        if (mIsShowPrice) {
            holder.viewProductPrice.displayPrice(item.getPriceModel());
        } else {
            holder.viewProductPrice.setVisibility(View.GONE);
        }

        UILUtils.displayProductImage(item.getImage(), holder.imvImage);

        // item.getPriceModel() is dereferenced here, so it must be non-null. A null biz mode hides
        // the button.
        PriceBizMode bizMode = item.getPriceModel().getPriceBizMode();
        boolean showAddToCart = bizMode != null && bizMode.isShowPriceLabel();
        boolean inStock = item.isInStock();

        // Example: a biz mode that shows a price label, on an out-of-stock item, gives true &&
        // false, so the button is hidden.
        showAddToCart = showAddToCart && inStock;
        holder.tvAddToCart.setVisibility(showAddToCart ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentViewType(int position) {
        // Always TYPE_LIST, so getLayoutViaMode always picks the list item layout.
        return getItemViewType();
    }

    /**
     * Clears mItems in place, copies in the new elements and redraws. A null or empty collection
     * leaves the adapter empty.
     */
    public synchronized void notifyDataSetChanged(Collection<ProductBaseModel> items) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (items != null && !items.isEmpty()) {
            mItems.addAll(items);
        }

        notifyDataSetChanged();
    }

    /**
     * Writes the checked state onto the bound model only. It needs a holder tag and a non-null
     * mCallback but never calls it.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
            (CompoundButton buttonView, boolean isChecked) -> {
                ProductRelatedViewHolder holder = (ProductRelatedViewHolder) buttonView.getTag();
                if (holder != null && mCallback != null) {
                    holder.productBaseModel.setChecked(isChecked);
                }
            };

    /**
     * Sends the tapped row's product to onViewProductDetails. Nothing happens without a holder tag
     * or a callback.
     */
    private View.OnClickListener onItemClick = view -> {
        ProductRelatedViewHolder holder = (ProductRelatedViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onViewProductDetails(holder.productBaseModel);
        }
    };

    /**
     * Sends the tapped row's product to the add-to-cart callback, with the same tag and callback
     * checks.
     */
    private View.OnClickListener onAddToCartClick = view -> {
        ProductRelatedViewHolder holder = (ProductRelatedViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onAddRelatedProductToCart(holder.productBaseModel);
        }
    };

    /**
     * True for both a null and an empty list.
     */
    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    private int getItemViewType() {
        return TYPE_LIST;
    }

    /**
     * Maps the view type to a layout resource. TYPE_LIST selects the list item layout.
     */
    private int getLayoutViaMode() {
        int layout = 0;

        if (getItemViewType() == TYPE_LIST) {
            layout = R.layout.adapter_related_product_list_view;
        }

        return layout;
    }

    /**
     * Receives row actions: opening a product's details and adding a related product to the cart.
     */
    public interface Callback {
        void onViewProductDetails(ProductBaseModel item);

        void onAddRelatedProductToCart(ProductBaseModel item);
    }
}
