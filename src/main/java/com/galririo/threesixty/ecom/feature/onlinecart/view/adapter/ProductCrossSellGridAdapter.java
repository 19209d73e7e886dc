/*
 * Shows cross-sell products as fixed-width cards inside a header/footer adapter base, with zero
 * headers and one footer, and that footer is a zero-size empty view.
 * notifyDataSetChanged(Collection) replaces mItems. onBindContentViewHolder then maps each
 * product's title, rating, label, stock state, price, image and colored text label onto a
 * ProductCrossSellViewHolder. Card and add-to-cart clicks read that holder from the clicked view's
 * tag and pass its product to Callback.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductCrossSellGridAdapter extends HeaderFooterRecycleViewAdapter {

    private static final int LIST_HEADER_COUNT = 0;

    /**
     * Returned by getNumberOfFooter: one invisible footer row follows the products.
     */
    private static final int LIST_FOOTER_COUNT = 1;

    private static final int GRID_HEADER_COUNT = 0;

    private static final int GRID_FOOTER_COUNT = 2;

    private static final int TYPE_LIST = 1;

    private static final int TYPE_CARD = 2;

    private static final int TYPE_GRID = 3;

    /**
     * Width, in pixels as layout params use, forced onto every content card.
     */
    private int mItemWidth;

    private Context mContext;

    private Callback mCallback;

    /**
     * Initialised here, so mItems starts non-null and empty.
     */
    private List<ProductBaseModel> mItems = new ArrayList<>();

    public interface Callback {

        void onViewCrossSellProductDetails(ProductBaseModel item);

        void onAddToCart(ProductBaseModel item);
    }

    private Boolean mEnableLoadMoreLastItem = true;

    public ProductCrossSellGridAdapter(Context context,
                                       Callback listener,
                                       int itemWidth) {
        mContext = context;
        mCallback = listener;
        mItemWidth = itemWidth;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View headerView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(headerView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View footerView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams layoutParams = footerView.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(footerView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                getLayoutViaMode(), parent, false);

        itemView.getLayoutParams().width = mItemWidth;

        return new ProductCrossSellViewHolder(itemView, onItemClick, onAddToCartClick);
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int contentIndex) {
        ProductCrossSellViewHolder crossSellViewHolder = (ProductCrossSellViewHolder) holder;
        ProductBaseModel productBaseModel = mItems.get(contentIndex);
        crossSellViewHolder.position = contentIndex;
        crossSellViewHolder.productBaseModel = productBaseModel;
        crossSellViewHolder.tvTitle.setText(productBaseModel.getTitle());

        ReviewItemModel review = productBaseModel.getReview();
        // A rating is considered only when the review type equals "overview", ignoring case, and
        // the values list is non-empty; in every other case both the rating bar and the counter
        // are hidden.
        if (review != null &&
                "overview".equalsIgnoreCase(productBaseModel.getReview().getType())) {

            List<String> values = productBaseModel.getReview().getValues();
            double percent = productBaseModel.getReview().getPercent();
            int reviewCounter = productBaseModel.getReview().getReviewCounter();

            if (values != null && !values.isEmpty()) {
                // A percent of 0 or less hides the stars while the counter can still show.
                if (percent > 0) {
                    crossSellViewHolder.rbRated.setVisibility(View.VISIBLE);
                    crossSellViewHolder.rbRated.renderRatingBar(values, percent, .01f);
                } else {
                    crossSellViewHolder.rbRated.setVisibility(View.GONE);
                }

                if (reviewCounter > 0) {
                    crossSellViewHolder.tvReviewCounter.setVisibility(View.VISIBLE);
                    // For example, 12 reviews give "12 " followed by the localized review-count
                    // text.
                    String message = String.format("%s %s", String.valueOf(reviewCounter),
                            mContext.getString(R.string.product_details_review_count));
                    crossSellViewHolder.tvReviewCounter.setText(message);
                } else {
                    crossSellViewHolder.tvReviewCounter.setVisibility(View.GONE);
                }
            } else {
                crossSellViewHolder.rbRated.setVisibility(View.GONE);
                crossSellViewHolder.tvReviewCounter.setVisibility(View.GONE);
            }
        } else {
            crossSellViewHolder.rbRated.setVisibility(View.GONE);
            crossSellViewHolder.tvReviewCounter.setVisibility(View.GONE);
        }

        // The catalog-display list value wins if it is non-blank after trimming. Otherwise a
        // non-empty custom label is used, so a value of "  " falls through to it. With neither,
        // the badge is hidden.
        if (productBaseModel.getCatalogDisplay() != null &&
                productBaseModel.getCatalogDisplay().getList() != null &&
                productBaseModel.getCatalogDisplay().getList().getValue() != null &&
                !productBaseModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            crossSellViewHolder.tvCatalogDisplay.setText(productBaseModel.getCatalogDisplay().getList().getValue());
            crossSellViewHolder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else if (productBaseModel.getCustomLabel() != null && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
            crossSellViewHolder.tvCatalogDisplay.setText(productBaseModel.getCustomLabel());
            crossSellViewHolder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            crossSellViewHolder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        // The out-of-stock overlay shows only when stock tracking is enabled and the product is
        // unavailable.
        if (productBaseModel.isStockEnabled() && !productBaseModel.isAvailable()) {
            crossSellViewHolder.viewOutStock.setVisibility(View.VISIBLE);
        } else {
            crossSellViewHolder.viewOutStock.setVisibility(View.GONE);
        }

        crossSellViewHolder.viewProductPrice.displayPrice(productBaseModel.getPriceModel());
        UILUtils.displayProductImage(productBaseModel.getImage(), crossSellViewHolder.imvImage);
        String textContentLabel = productBaseModel.getTextContentLabel();
        String contentColor = productBaseModel.getTextContentColor();
        displayTextContentLabel(crossSellViewHolder.tvRandomTextLeftCrossSell,
                textContentLabel, contentColor);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder baseViewHolder, int headerIndex) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder baseViewHolder, int footerIndex) {

    }

    @Override
    protected int getContentViewType(int position) {
        // Every content row reports TYPE_LIST.
        return getItemViewType();
    }

    @Override
    protected int getContentItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected int getNumberOfHeader() {
        return LIST_HEADER_COUNT;
    }

    @Override
    protected int getNumberOfFooter() {
        return LIST_FOOTER_COUNT;
    }

    private int getLayoutViaMode() {
        // The same grid layout is returned regardless of mode.
        return R.layout.adapter_cross_sell_product_grid_view;
    }

    /**
     * Clears and refills mItems and then runs a full refresh. A null or empty input leaves the
     * adapter empty, with only the footer row.
     */
    public synchronized void notifyDataSetChanged(Collection<ProductBaseModel> productBaseModelList) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (productBaseModelList != null && !productBaseModelList.isEmpty()) {
            mItems.addAll(productBaseModelList);
        }
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    /**
     * A null or empty label hides the view. Otherwise the label is shown, and its color is parsed
     * from strings such as "#FF0000".
     */
    private void displayTextContentLabel(TextView tvLabel,
                                         String label,
                                         String color) {

        if (label != null && !label.isEmpty()) {
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(label);
            // A null, empty or unparseable color falls back to black.
            if (color != null && !color.isEmpty()) {
                try {
                    tvLabel.setTextColor(Color.parseColor(color));
                } catch (IllegalArgumentException e) {
                    tvLabel.setTextColor(Color.BLACK);
                }
            } else {
                tvLabel.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            tvLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Clicks are ignored when the view carries no holder or no callback is set.
     */
    private View.OnClickListener onItemClick = view -> {
        ProductCrossSellViewHolder holder = (ProductCrossSellViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onViewCrossSellProductDetails(holder.productBaseModel);
        }
    };

    private View.OnClickListener onAddToCartClick = view -> {
        ProductCrossSellViewHolder holder = (ProductCrossSellViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onAddToCart(holder.productBaseModel);
        }
    };

    /**
     * The only type used; TYPE_CARD and TYPE_GRID are never returned.
     */
    private int getItemViewType() {
        return TYPE_LIST;
    }
}
