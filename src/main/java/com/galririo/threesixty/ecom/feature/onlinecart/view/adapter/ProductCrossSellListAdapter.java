/*
 * Shows a list of cross-sell products in a RecyclerView adapter base class that handles headers
 * and footers, with one blank spacer footer after the products. The owner fills the list through
 * notifyDataSetChanged(Collection). The base class then asks for header, footer and content counts
 * and for view holders. This class binds each product's title, rating, review count, brand label,
 * stock badge, price, image and add-to-cart icon. A tap on a row or on its cart icon reaches the
 * Callback through the ProductCrossSellViewHolder stored as the view's tag, so the product
 * reported is the one most recently bound to that row.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductCrossSellListAdapter extends HeaderFooterRecycleViewAdapter {

    /**
     * Header and footer counts for each layout mode. Because getItemViewType returns TYPE_LIST,
     * the list values apply: 0 headers and 1 footer.
     */
    private static final int GRID_HEADER_COUNT = 0;
    private static final int LIST_HEADER_COUNT = 0;

    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_FOOTER_COUNT = 2;

    /**
     * View type codes compared in getNumberOfHeader and getNumberOfFooter; every content row
     * reports the value from getItemViewType.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    /**
     * Products being shown, indexed by content position in onBindContentViewHolder and replaced as
     * a whole by notifyDataSetChanged(Collection).
     */
    private List<ProductBaseModel> mItems = new ArrayList<>();

    private Boolean mEnableLoadMoreLastItem = true;

    private Context mContext;
    private Callback mCallback;

    /**
     * Row tap handler shared by all rows. The tag is the holder set in its constructor, and its
     * productBaseModel is whatever onBindContentViewHolder last stored, so a recycled row reports
     * its current product. Nothing happens when there is no holder tag or no callback.
     */
    private View.OnClickListener onItemClick = (View v) -> {
        ProductCrossSellViewHolder viewHolder = (ProductCrossSellViewHolder) v.getTag();
        if (viewHolder != null && mCallback != null) {
            mCallback.onViewProductDetails(viewHolder.productBaseModel);
        }
    };

    /**
     * Same lookup as onItemClick, but for the add-to-cart icon, whose tag is also the row's
     * holder.
     */
    private View.OnClickListener onAddToCartClick = (View v) -> {
        ProductCrossSellViewHolder viewHolder = (ProductCrossSellViewHolder) v.getTag();
        if (viewHolder != null && mCallback != null) {
            mCallback.onAddToCart(viewHolder.productBaseModel);
        }
    };

    /**
     * Receives the product of a tapped row or of a tapped add-to-cart icon.
     */
    public interface Callback {

        void onViewProductDetails(ProductBaseModel productBaseModel);

        void onAddToCart(ProductBaseModel productBaseModel);
    }

    public ProductCrossSellListAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected int getNumberOfHeader() {
        // With getItemViewType fixed at TYPE_LIST, this returns LIST_HEADER_COUNT, which is 0.
        return getItemViewType() == TYPE_GRID ?
                GRID_HEADER_COUNT : LIST_HEADER_COUNT;
    }

    @Override
    protected int getNumberOfFooter() {
        // Returns LIST_FOOTER_COUNT, which is 1, in list mode; GRID_FOOTER_COUNT would give two
        // spacer footers.
        return getItemViewType() == TYPE_GRID ?
                GRID_FOOTER_COUNT : LIST_FOOTER_COUNT;
    }

    @Override
    protected int getContentItemCount() {
        // Returns 0 when no list exists, so the count is safe on a null list.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View headerItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        // Zero height, so any header takes no space.
        headerItemView.getLayoutParams().height = 0;

        return new EmptyViewHolder(headerItemView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View footerItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);

        // The footer is a blank spacer as tall as the product_bottom_tool_bar_height dimension in
        // pixels, leaving that much empty room after the last product.
        int bottomNavHeight = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);

        footerItemView.getLayoutParams().height = bottomNavHeight;

        return new EmptyViewHolder(footerItemView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; every content row inflates the layout from getLayoutViaMode.
        View productContentView = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutViaMode(), parent, false);

        return new ProductCrossSellViewHolder(productContentView, onItemClick, onAddToCartClick);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductCrossSellViewHolder viewHolder = (ProductCrossSellViewHolder) holder;
        // Indexes mItems with the position the base class passes for content rows.
        ProductBaseModel productListModel = mItems.get(position);

        // Stored on the holder so the click listeners can find this row's product through the view
        // tag.
        viewHolder.position = position;
        viewHolder.productBaseModel = productListModel;

        viewHolder.tvTitle.setText(productListModel.getTitle());

        // Rating & Review if have
        ReviewItemModel review = productListModel.getReview();
        // The rating and the review count are shown only for an "overview" review, compared
        // without case; any other type, or no review, hides both.
        if (review != null
                && "overview".equalsIgnoreCase(productListModel.getReview().getType())) {
            List<String> reviewOptions = productListModel.getReview().getValues();
            double reviewPercent = productListModel.getReview().getPercent();
            int reviewCount = productListModel.getReview().getReviewCounter();

            // With an empty or null option list, both views are hidden.
            if (reviewOptions != null && !reviewOptions.isEmpty()) {
                // Rating
                if (reviewPercent > 0) {
                    viewHolder.rbRated.setVisibility(View.VISIBLE);
                    // The rating bar is drawn from the option list and the percent; a percent of
                    // zero or below hides it instead.
                    viewHolder.rbRated.renderRatingBar(reviewOptions, reviewPercent, 0.01f);

                } else {
                    viewHolder.rbRated.setVisibility(View.GONE);
                }

                // Review count
                if (reviewCount > 0) {
                    viewHolder.tvReviewCounter.setVisibility(View.VISIBLE);
                    // For example, a count of 12 shows "12", then a space, then the
                    // product_details_review_count string.
                    String strReview = String.format("%s %s",
                            String.valueOf(reviewCount),
                            mContext.getString(R.string.product_details_review_count));
                    viewHolder.tvReviewCounter.setText(strReview);

                } else {
                    viewHolder.tvReviewCounter.setVisibility(View.GONE);
                }
            } else {
                viewHolder.rbRated.setVisibility(View.GONE);
                viewHolder.tvReviewCounter.setVisibility(View.GONE);
            }
        } else {
            viewHolder.rbRated.setVisibility(View.GONE);
            viewHolder.tvReviewCounter.setVisibility(View.GONE);
        }

        // Brand name if have
        if (productListModel.getCatalogDisplay() != null
                && productListModel.getCatalogDisplay().getList() != null
                && productListModel.getCatalogDisplay().getList().getValue() != null
                && !productListModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            // A catalog display value that is blank after trimming falls through to the custom
            // label. The custom label is not trimmed, so a label made only of spaces is still
            // shown.
            viewHolder.tvCatalogDisplay.setText(productListModel.getCatalogDisplay().getList().getValue());
            viewHolder.tvCatalogDisplay.setVisibility(View.VISIBLE);

        } else if (productListModel.getCustomLabel() != null
                && !TextUtils.isEmpty(productListModel.getCustomLabel())) {
            viewHolder.tvCatalogDisplay.setText(productListModel.getCustomLabel());
            viewHolder.tvCatalogDisplay.setVisibility(View.VISIBLE);

        } else {
            // Neither label is present, so the brand line is hidden.
            viewHolder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        // In out stock
        viewHolder.viewOutStock.setVisibility(
                ((productListModel.isStockEnabled() && !productListModel.isAvailable())
                        ? View.VISIBLE : View.GONE));

        // Price
        viewHolder.viewProductPrice.displayPrice(productListModel.getPriceModel());

        // Loads the product image into the row through the app's image helper.
        UILUtils.displayProductImage(productListModel.getImage(), viewHolder.imvImage);

        // Show/ hide icon add to cart base on product options
        int iconAddCartVisibleStatus = productListModel.isHasRequiredOptions() ? View.GONE : View.VISIBLE;
        // The add-to-cart icon is hidden for products with required options, so onAddToCart fires
        // only for products that need no option choice.
        viewHolder.imvAddToCart.setVisibility(iconAddCartVisibleStatus);
    }

    @Override
    protected int getContentViewType(int position) {
        // Every content position reports the same type, so all rows share one holder pool.
        return getItemViewType();
    }

    /**
     * Replaces the whole list: it clears mItems (or creates it if null), copies in newItems when
     * that is non-empty, then refreshes every row. Null or empty input leaves the adapter with no
     * products. The elements are copied into mItems, so later changes to the passed collection do
     * not reach the adapter until the next call.
     */
    public synchronized void notifyDataSetChanged(Collection<ProductBaseModel> newItems) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (newItems != null && !newItems.isEmpty()) {
            mItems.addAll(newItems);
        }

        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        // True when there is no list or it holds no products; the spacer footer is not counted.
        return mItems == null || mItems.isEmpty();
    }

    private int getItemViewType() {
        // Fixed to list mode, which selects the list header and footer counts.
        return TYPE_LIST;
    }

    private int getLayoutViaMode() {
        // The single row layout used for every content holder.
        return R.layout.adapter_cross_sell_product_list_view;
    }

}
