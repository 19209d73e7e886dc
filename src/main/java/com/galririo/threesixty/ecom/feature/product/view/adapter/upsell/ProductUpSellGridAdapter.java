/*
 * Binds a list of products into fixed-width grid cells for an up-sell strip and reports cell taps
 * and add-to-cart taps through Callback. notifyDataSetChanged(Collection) replaces the item list.
 * The header/footer base adapter then asks for counts, creates holders and calls
 * onBindContentViewHolder for each product. Binding fills the title, rating, labels, stock
 * overlay, price, image and cart button. It also grows the hosting RecyclerView's height to the
 * tallest measured cell seen so far, which mMaxHeight keeps across binds. Header and footer
 * placeholders are inflated at zero size so they take no space.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.upsell;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductUpSellViewHolder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductUpSellGridAdapter extends HeaderFooterRecycleViewAdapter {

    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = LIST_HEADER_COUNT + 2;
    private static final int TYPE_GRID = LIST_FOOTER_COUNT + 2;

    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    private Context mContext;
    private List<ProductBaseModel> mItems = new ArrayList<>();
    private Boolean mEnableLoadMoreLastItem = true;
    private Callback mCallback;

    /**
     * Largest height seen across binds. It starts at 0 and only grows, so the RecyclerView never
     * shrinks back when shorter items are bound later.
     */
    private int mMaxHeight;

    /**
     * RecyclerView whose layout height onBindContentViewHolder rewrites. Its layout params must be
     * LinearLayout.LayoutParams, or the cast there throws ClassCastException.
     */
    private RecyclerView mRecyclerView;

    /**
     * Pixel width written into every content cell's layout params when the cell is created.
     */
    private int mItemWidth;

    public ProductUpSellGridAdapter(Context context, Callback callback, int itemWidth,
            RecyclerView recyclerView) {
        mContext = context;
        mCallback = callback;
        mItemWidth = itemWidth;
        mRecyclerView = recyclerView;
    }

    @Override
    protected int getContentItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected int getNumberOfHeader() {
        return GRID_HEADER_COUNT;
    }

    @Override
    protected int getNumberOfFooter() {
        // One footer position is reported, but onCreateFooterViewHolder makes it zero by zero, so
        // it adds a position and no visible space.
        return LIST_FOOTER_COUNT;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {

        View emptyView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
        // Zero width and height keep the placeholder from taking any room in the strip.
        layoutParams.height = 0;
        layoutParams.width = 0;
        return new EmptyViewHolder(emptyView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup) {

        View emptyView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
        layoutParams.height = 0;
        layoutParams.width = 0;
        return new EmptyViewHolder(emptyView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                getLayoutViaMode(),
                viewGroup,
                false);

        // Overrides the layout's own width, so each cell is exactly mItemWidth pixels wide
        // whatever the parent's size.
        view.getLayoutParams().width = mItemWidth;

        // Every holder shares both click listeners. The listeners find the product through the
        // clicked view's tag, not through a captured position.
        return new ProductUpSellViewHolder(view, onItemClick, onAddToCartClick);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductUpSellViewHolder productViewHolder = (ProductUpSellViewHolder) viewHolder;

        final ProductBaseModel product = mItems.get(position);

        // Holders are recycled, so every field is overwritten and every optional view gets an
        // explicit visibility in each branch. Leaving one out would show the previous product's
        // data.
        productViewHolder.position = position;
        productViewHolder.productBaseModel = product;
        productViewHolder.tvTitle.setText(product.getTitle());

        //Display product rating
        if (product.getReview() != null && "overview".equalsIgnoreCase(product.getReview().getType())) {

            // The rating bar needs a non-empty image list and a positive percent. The counter
            // needs a positive count. Any other review type, or no review, hides both.
            final List<String> images = product.getReview().getValues();
            final double percent = product.getReview().getPercent();
            final int reviewCount = product.getReview().getReviewCounter();

            if (images != null && !images.isEmpty()) {
                if (percent > 0) {

                    productViewHolder.rbRated.setVisibility(View.VISIBLE);
                    productViewHolder.rbRated.renderRatingBar(images, percent, 0.01f);
                } else {
                    productViewHolder.rbRated.setVisibility(View.GONE);
                }

                if (reviewCount > 0) {
                    productViewHolder.tvReviewCounter.setVisibility(View.VISIBLE);

                    // For example, a count of 12 gives "12 " followed by the
                    // product_details_review_count string.
                    String textReview =
                            String.format("%s %s",
                                    String.valueOf(reviewCount),
                                    mContext.getString(R.string.product_details_review_count));
                    productViewHolder.tvReviewCounter.setText(textReview);
                } else {
                    productViewHolder.tvReviewCounter.setVisibility(View.GONE);
                }
            } else {
                productViewHolder.rbRated.setVisibility(View.GONE);
                productViewHolder.tvReviewCounter.setVisibility(View.GONE);
            }

        } else {
            productViewHolder.rbRated.setVisibility(View.GONE);
            productViewHolder.tvReviewCounter.setVisibility(View.GONE);
        }

        // Display catalog label, falling back to the custom label
        if (product.getCatalogDisplay() != null &&
                product.getCatalogDisplay().getList() != null &&
                product.getCatalogDisplay().getList().getValue() != null &&
                !product.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            productViewHolder.tvCatalogDisplay.setText(
                    product.getCatalogDisplay().getList().getValue());
            productViewHolder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            // A catalog value made only of spaces fails the trim check and falls through to here.
            // The custom label is checked without trimming, so it is shown even if it is only
            // whitespace.
            if (product.getCustomLabel() != null && !TextUtils.isEmpty(product.getCustomLabel())) {
                productViewHolder.tvCatalogDisplay.setText(product.getCustomLabel());
                productViewHolder.tvCatalogDisplay.setVisibility(View.VISIBLE);
            } else {
                productViewHolder.tvCatalogDisplay.setVisibility(View.GONE);
            }
        }

        // The out-of-stock overlay shows only when stock tracking is enabled and the product is
        // unavailable. With tracking off it stays hidden whatever the availability.
        int visibility = product.isStockEnabled() && !product.isAvailable() ?
                View.VISIBLE :
                View.GONE;
        productViewHolder.viewOutStock.setVisibility(visibility);
        productViewHolder.viewProductPrice.displayPrice((product.getPriceModel()));
        UILUtils.displayProductImage(product.getImage(), productViewHolder.imvImage);

        // Calculate box upsell product height
        int boxHeight = productViewHolder.boxUpSellProduct.getMeasuredHeight();
        // These are measured values from the last layout pass. A freshly inflated cell or an
        // unmeasured RecyclerView reports 0, and the resize is skipped for this bind.
        int recyclerHeight = mRecyclerView.getMeasuredHeight();

        // Find max height and update sectionUpSell height
        if (boxHeight > 0 && recyclerHeight > 0) {
            // Example: a cell of 480 and a RecyclerView of 400, with mMaxHeight 0, give 480, so
            // the RecyclerView is set to 480. A later cell of 450 yields max(450, 480) = 480 and
            // nothing grows.
            int maxHeight = Math.max(boxHeight, recyclerHeight);
            if (maxHeight > mMaxHeight) {
                mMaxHeight = maxHeight;
            }

            LinearLayout.LayoutParams lp =
                    (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
            // The height is written back on every qualifying bind, even when unchanged, and
            // setLayoutParams requests a new layout.
            lp.height = mMaxHeight;
            mRecyclerView.setLayoutParams(lp);
        }

        // Display add to cart button
        PriceBizMode priceBizMode = product.getPriceModel().getPriceBizMode();
        // Add to cart shows only when a price mode exists, that mode asks for a price label, and
        // the product is in stock. getPriceModel() is dereferenced directly, so every product must
        // carry a price model.
        boolean isShowPriceLabel = priceBizMode != null && priceBizMode.isShowPriceLabel();
        boolean isInStock = product.isInStock();
        productViewHolder.tvAddToCart.setVisibility(
                (isShowPriceLabel && isInStock) ? View.VISIBLE : View.GONE);

        // Shows the product's text-content label in its own colour, or hides the view when there
        // is no text.
        displayTextContentLabel(
                productViewHolder.tvRandomTextLeftUpSell,
                product.getTextContentLabel(),
                product.getTextContentColor());
    }

    /**
     * Hides the view for null or empty text. A missing or unparseable colour falls back to black.
     */
    private void displayTextContentLabel(TextView textView, String text, String color) {

        if (text != null && !text.isEmpty()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            if (color == null || color.isEmpty()) {
                color = "#000000";
            }
            try {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB and some colour names. It throws
                // IllegalArgumentException on anything else, which the catch turns into black.
                textView.setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                textView.setTextColor(Color.BLACK);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewType(int i) {
        // Every content position reports the same type, so onCreateContentViewHolder ignores
        // viewType and always inflates the grid layout.
        return getItemViewType();
    }

    /**
     * Replaces rather than appends: the list is cleared first, so null or an empty collection
     * leaves the adapter empty. The products are copied in, so later changes to the caller's
     * collection don't reach the adapter until the next call. The lock covers only this method,
     * not reads made during binding.
     */
    public synchronized void notifyDataSetChanged(Collection<ProductBaseModel> products) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (products != null && !products.isEmpty()) {
            mItems.addAll(products);
        }

        // The framework's no-argument notify rebinds every position, placeholders included.
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    private int getLayoutViaMode() {

        //Currently Always return grid template
        return R.layout.adapter_upsell_product_grid_view;
    }

    private int getItemViewType() {

        return TYPE_LIST;
    }

    /**
     * Opens the details of the product last bound to the tapped holder. A view with no holder tag,
     * or a missing callback, makes the tap do nothing.
     */
    private View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            ProductUpSellViewHolder productViewHolder = (ProductUpSellViewHolder) view.getTag();
            if (productViewHolder != null && mCallback != null) {
                mCallback.onViewUpSellProductDetails(productViewHolder.productBaseModel);
            }
        }
    };

    /**
     * Same tag lookup as onItemClick, but it reports an add-to-cart request for the bound product.
     */
    private View.OnClickListener onAddToCartClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            ProductUpSellViewHolder productViewHolder = (ProductUpSellViewHolder) view.getTag();
            if (productViewHolder != null && mCallback != null) {
                mCallback.onAddUpSellProductToCart(productViewHolder.productBaseModel);
            }
        }
    };

    /**
     * Both methods receive the product last bound to the holder found on the tapped view's tag.
     */
    public interface Callback {

        void onViewUpSellProductDetails(ProductBaseModel model);

        void onAddUpSellProductToCart(ProductBaseModel model);
    }
}
