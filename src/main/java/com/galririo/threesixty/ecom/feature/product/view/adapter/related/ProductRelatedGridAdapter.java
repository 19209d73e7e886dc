/*
 * Binds a list of related products into RecyclerView rows of a fixed width, filling each row with
 * a title, rating, label, stock overlay, price, image, checkbox and a colored text label. Callers
 * replace the data through notifyDataSetChanged(Collection), which refills mItems and redraws.
 * Taps, add-to-cart presses and checkbox changes all go through shared listeners that find the
 * row's holder in the view tag, then either update the model's checked flag or hand the model to
 * Callback. While binding, it also grows the hosting RecyclerView's height to the tallest measured
 * row and never shrinks it.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.related;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductRelatedViewHolder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter for related products
 */
@Deprecated
public class ProductRelatedGridAdapter extends HeaderFooterRecycleViewAdapter {

    /**
     * getNumberOfHeader and getNumberOfFooter return the LIST counts, so the product rows are
     * followed by one blank footer row.
     */
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    /**
     * getItemViewType always returns TYPE_LIST, so every content row uses the same layout.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    private Context mContext;
    private Callback mCallback;
    private List<ProductBaseModel> mItems = new ArrayList<>();
    /**
     * Pixel width forced onto every inflated content row, taken from the constructor.
     */
    private int mItemWidth;
    /**
     * Largest height seen while binding. It starts at 0, only increases, and is written back as
     * the RecyclerView's height.
     */
    private int mMaxHeight;
    private RecyclerView mRecyclerView;

    private Boolean mEnableLoadMoreLastItem = true;

    public ProductRelatedGridAdapter(Context context, Callback callback, int itemWidth,
                                     RecyclerView recyclerView) {
        mContext = context;
        mCallback = callback;
        mItemWidth = itemWidth;
        mRecyclerView = recyclerView;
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
        // A null list counts as zero rows rather than throwing.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);

        // Collapsed to zero width and height so the placeholder row takes no space.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = 0;
        params.height = 0;

        return new EmptyViewHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder headerViewHolder, int position) {}

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);

        // The footer is collapsed the same way, so it adds nothing after the last product.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = 0;
        params.height = 0;

        return new EmptyViewHolder(view);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder headerViewHolder, int position) {}

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Whatever width the layout file declares is replaced by mItemWidth, so all rows share one
        // width.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutViaMode(),
                parent, false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mItemWidth;

        // All holders share these three listener instances, which tell rows apart through the view
        // tag rather than a captured position.
        return new ProductRelatedViewHolder(view, onItemClick, onCheckedChangeListener,
                onAddToCartClick);
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // position indexes mItems directly. The holder keeps both the position and the model so
        // the shared listeners can reach the product later.
        final ProductRelatedViewHolder holder = (ProductRelatedViewHolder) viewHolder;
        final ProductBaseModel item = mItems.get(position);

        holder.position = position;
        holder.productBaseModel = item;

        holder.tvTitle.setText(item.getTitle());

        // Rating and count appear only for an "overview" review (any case) with a non-empty value
        // list. Every other path hides both views, so a recycled row does not keep another
        // product's rating.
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
                    // for 12 reviews the text starts with "12 ".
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

        // The label comes from the first of these that applies: a catalog-display list value that
        // is not blank after trimming, then a non-empty custom label. If neither applies it is
        // hidden, and a value of only spaces falls through to the custom label.
        if (item.getCatalogDisplay() != null
                && item.getCatalogDisplay().getList() != null
                && item.getCatalogDisplay().getList().getValue() != null
                && !item.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            holder.tvCatalogDisplay.setText(item.getCatalogDisplay().getList().getValue());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else if (item.getCustomLabel() != null
                && !TextUtils.isEmpty(item.getCustomLabel())) {
            holder.tvCatalogDisplay.setText(item.getCustomLabel());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            holder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        // The overlay shows only when stock tracking is on and the item is unavailable. With
        // tracking off it stays hidden even for an unavailable item.
        if (!item.isStockEnabled() || item.isAvailable()) {
            holder.viewOutStock.setVisibility(View.GONE);
        } else {
            holder.viewOutStock.setVisibility(View.VISIBLE);
        }

        holder.viewProductPrice.displayPrice(item.getPriceModel());

        UILUtils.displayProductImage(item.getImage(), holder.imvImage);

        holder.cbSelected.setChecked(item.isChecked());

        // Grow the list height to the tallest measured item
        int lnMeasuredHeight = holder.boxRelatedProduct.getMeasuredHeight();
        // Both heights are 0 until a layout pass has measured the views, and the resize below is
        // skipped until then.
        int recyclerViewHeight = mRecyclerView.getMeasuredHeight();

        if (lnMeasuredHeight > 0 && recyclerViewHeight > 0) {
            // Example: a 300 px row in a 250 px list raises mMaxHeight from 0 to 300. A later 280
            // px row in the now 300 px list leaves it at 300.
            int max = Math.max(lnMeasuredHeight, recyclerViewHeight);
            if (max > mMaxHeight) {
                mMaxHeight = max;
            }

            // The cast needs the RecyclerView's parent to be a LinearLayout. Any other parent
            // throws ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRecyclerView
                    .getLayoutParams();
            params.height = mMaxHeight;

            mRecyclerView.setLayoutParams(params);
        }

        displayTextContentLabel(holder.tvRandomTextLeft, item.getTextContentLabel(),
                item.getTextContentColor());
    }

    @Override
    protected int getContentViewType(int position) {
        // Always TYPE_LIST, whatever the position.
        return getItemViewType();
    }

    /**
     * Clears mItems in place, copies the new elements in, then redraws every row. A null or empty
     * collection leaves the adapter empty.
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
     * Only stores the new checked state on the bound model and never calls the callback. It still
     * requires a holder tag and a non-null mCallback.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
            (CompoundButton buttonView, boolean isChecked) -> {
                ProductRelatedViewHolder holder = (ProductRelatedViewHolder) buttonView.getTag();
                if (holder != null && mCallback != null) {
                    holder.productBaseModel.setChecked(isChecked);
                }
            };

    /**
     * Opens details for the tapped row's product. A view with no holder tag, or a null callback,
     * makes the tap do nothing.
     */
    private View.OnClickListener onItemClick = view -> {
        ProductRelatedViewHolder holder = (ProductRelatedViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onViewRelatedProductDetails(holder.productBaseModel);
        }
    };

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

    /**
     * Shows value in tvText in the given color, and hides the view when there is no text.
     */
    private void displayTextContentLabel(TextView tvText, String value, String color) {
        if (value == null || value.isEmpty()) {
            tvText.setVisibility(View.GONE);
            return;
        }

        tvText.setVisibility(View.VISIBLE);
        tvText.setText(value);

        // A null, empty or unparseable color falls back to black.
        color = color == null || color.isEmpty() ? "#000000" : color;

        // Color.parseColor throws IllegalArgumentException for strings it cannot read, such as
        // "#12", which leads to the black fallback.
        try {
            tvText.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            tvText.setTextColor(Color.BLACK);
        }
    }

    private int getItemViewType() {
        return TYPE_LIST;
    }

    /**
     * Maps the view type to a layout resource. TYPE_LIST selects the grid item layout.
     */
    private int getLayoutViaMode() {
        int layout = 0;

        if (getItemViewType() == TYPE_LIST) {
            layout = R.layout.adapter_related_product_grid_view;
        }

        return layout;
    }

    /**
     * Receives row actions: opening a related product's details and adding it to the cart.
     */
    public interface Callback {
        void onViewRelatedProductDetails(ProductBaseModel item);

        void onAddRelatedProductToCart(ProductBaseModel item);
    }
}
