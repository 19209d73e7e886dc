/*
 * Feeds a RecyclerView with product rows and lets the caller switch among list, card and grid
 * layouts while the list is showing. The base adapter splits positions into header, content and
 * footer sections. This subclass supplies the section sizes for each mode, a zero-height header
 * and a footer as tall as the bottom tool bar, and binds each content row through
 * BCMProductViewHolder. Binding fills the title, image, stock overlay, price box, sale tag,
 * reviews, add-to-cart icon and a colored text label. It also fires the Callback's load-more hooks
 * as rows near the end. One pair of click listeners serves every row and finds its product through
 * the view's tag.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.bcm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.AlignInfoModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMPriceModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class BCMProductAdapter extends HeaderFooterRecycleViewAdapter {

    /**
     * Backing list for content rows, indexed directly by content position.
     * notifyDataSetChanged(Collection) refills it in place.
     */
    private List<BCMProductModel> mItems;
    /**
     * Current layout mode, which decides the header and footer counts, the inflated layout and the
     * view type. It changes only through switchToMode, which rebinds everything so those values
     * are read again.
     */
    private ProductSettings.DisplayMode mMode = ProductSettings.DisplayMode.LIST;

    private Context mContext;
    /**
     * Unboxed on every bind; when false, the whole price box is hidden for every row.
     */
    private Boolean mIsShowPrice;
    /**
     * Passed unchanged to every price render call in showUiPrice.
     */
    private Bundle mBundleTextPriceInclude;

    /**
     * is this adapter been using for search?
     */
    private boolean mIsSearchAdapter = false;
    /**
     * Receiver of clicks and load-more events; it may be null, and each use checks for that.
     */
    private Callback mCallback;
    private AlignInfoModel mAlignInfo;
    /**
     * Chooses which load-more hook fires: true fires at the last row, false fires five rows before
     * the end.
     */
    private Boolean mEnableLoadMoreLastItem = true;

    /**
     * Off by default, so ratings and review counts stay hidden until setShowReview(true).
     */
    private boolean mShowReview = false;

    /**
     * Starts with an empty list; rows arrive through notifyDataSetChanged(Collection). isSearch
     * hides the add-to-cart icon and the text label on every row.
     */
    public BCMProductAdapter(Context context, Callback callback,
                             boolean isSearch, boolean isShowPrice,
                             Bundle bundleTextPriceInclude) {
        mItems = new ArrayList<>();
        this.mContext = context;
        this.mCallback = callback;
        mIsSearchAdapter = isSearch;
        this.mIsShowPrice = isShowPrice;
        this.mBundleTextPriceInclude = bundleTextPriceInclude;
    }

    @Override
    protected int getNumberOfHeader() {
        // Returns 0 in the three listed modes, so positions go straight to content rows; any other
        // mode, such as WISH_LIST, uses the base class count.
        switch (mMode) {
            case LIST:
                return LIST_HEADER_COUNT;
            case CARD:
                return CARD_HEADER_COUNT;
            case GRID:
                return GRID_HEADER_COUNT;
            default:
                return super.getNumberOfHeader();
        }
    }

    @Override
    protected int getNumberOfFooter() {
        // GRID reserves two footer spacers where LIST and CARD reserve one; each spacer comes from
        // onCreateFooterViewHolder.
        switch (mMode) {
            case LIST:
                return LIST_FOOTER_COUNT;
            case CARD:
                return CARD_FOOTER_COUNT;
            case GRID:
                return GRID_FOOTER_COUNT;
            default:
                return super.getNumberOfFooter();
        }
    }

    @Override
    protected int getContentItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The same empty layout serves as both header and footer; only the height set afterwards
        // differs.
        View emptyView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);

        // NOTE: Keep the header always hide
        emptyView.getLayoutParams().height = 0;

        return new EmptyViewHolder(emptyView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View emptyView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);

        // NOTE: Keep the footer always take a space
        int footerHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);
        emptyView.getLayoutParams().height = footerHeight;

        return new EmptyViewHolder(emptyView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument i is not read; the layout follows mMode at the moment of
        // inflation.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutViaMode(),
                viewGroup, false);
        return new BCMProductViewHolder(itemView, onItemClick, onClickAddToCart);
    }

    /**
     * Shared by every row: the item view's tag is its holder, so the current productBaseModel
     * identifies which product was tapped.
     */
    private View.OnClickListener onItemClick = view -> {
        BCMProductViewHolder holder = (BCMProductViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onViewProductDetails(holder.productBaseModel);
        }
    };

    /**
     * Same tag lookup as onItemClick, but on the add-to-cart icon, whose tag is also the holder.
     */
    private View.OnClickListener onClickAddToCart = view -> {
        BCMProductViewHolder holder = (BCMProductViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onAddToCart(holder.productBaseModel);
        }
    };

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Load-more check, run on every bind. With 20 products, the enabled mode fires
        // onReachLastProduct at position 19; otherwise onReachAlmostLastProduct fires at position
        // 15. Position 0 never fires, so a one-item list or a five-item list raises nothing. With
        // fewer than five items, count - 5 is negative and never matches.
        if (mEnableLoadMoreLastItem) {
            if (position != 0 && (position == getContentItemCount() - 1) && mCallback != null) {
                mCallback.onReachLastProduct();
            }
        } else {
            if (position != 0 && (position == getContentItemCount() - 5) && mCallback != null) {
                mCallback.onReachAlmostLastProduct();
            }
        }

        BCMProductViewHolder holder = (BCMProductViewHolder) viewHolder;
        // position indexes mItems directly, so it must be relative to the content section, not the
        // whole adapter.
        final BCMProductModel item = mItems.get(position);
        // Holders are recycled for other products, so both fields are rewritten on every bind; the
        // click listeners read productBaseModel.
        holder.position = position;
        holder.productBaseModel = item;
        holder.tvTitle.setText(item.getName());
        // The catalog display text is hidden on every row.
        holder.tvCatalogDisplay.setVisibility(View.GONE);

        if (item.isOutStock()) {
            holder.viewOutStock.setVisibility(View.VISIBLE);
        } else {
            holder.viewOutStock.setVisibility(View.GONE);
        }

        UILUtils.displayProductImage(item.getDisplayImage(), holder.imvImage);

        // PRICE
        BCMPriceModel priceModel = item.getPriceModel();
        // Stays 0 unless the price path runs; it feeds only the out-of-stock zero check below.
        Double uiPrice = 0D;
        String priceType = priceModel.getPriceType();

        // Labels are set to all caps on every bind, before any render call.
        holder.boxPriceBuilder.setLabelAllCaps(true);

        // There are three outcomes: the price box is hidden; a price is rendered; or a login
        // prompt appears when isShowPriceLabel() is false.
        if (mIsShowPrice) {
            holder.boxPriceBuilder.setVisibility(View.VISIBLE);
            if (item.isShowPriceLabel()) {
                holder.boxPriceBuilder.hideBoxShowPrice();

                uiPrice = showUiPrice(holder, priceModel, priceType);

                // An out-of-stock item whose returned price is exactly 0.0 gets its price display
                // disabled. For the "range" type, this needs both min and max to be 0.
                if (item.isOutStock() && uiPrice == 0.0D) {
                    holder.boxPriceBuilder.disableDisplayPrice();
                }
            } else {
                holder.boxPriceBuilder.renderLoginToViewPrice();
            }
        } else {
            holder.boxPriceBuilder.setVisibility(View.GONE);
        }

        // SALE
        if (priceModel.isShowSaleTag()) {
            // A fresh tag model holding only the localized sale label is built on each bind.
            StickyInfoModel stickyInfo = new StickyInfoModel();
            stickyInfo.setLabel(mContext.getString(R.string.product_sale_tag));
            holder.boxProductTagView.build(stickyInfo);
            holder.boxProductTagView.setVisibility(View.VISIBLE);
        } else {
            holder.boxProductTagView.setVisibility(View.GONE);
        }

        // REVIEW
        if (!mShowReview || item.getReviewsRatingSum() == 0 || item.getReviewsCount() == 0) {
            holder.rbRated.setVisibility(View.GONE);
            holder.tvReviewCounter.setVisibility(View.GONE);
        } else {

            int reviewsRatingSum = item.getReviewsRatingSum();
            int reviewsCount = item.getReviewsCount();

            // rating
            if (reviewsRatingSum > 0) {
                holder.rbRated.setVisibility(View.VISIBLE);
                holder.rbRated.renderRatingBar(reviewsRatingSum);
            } else {
                holder.rbRated.setVisibility(View.GONE);
            }

            if (reviewsCount > 0) {
                holder.tvReviewCounter.setVisibility(View.VISIBLE);
                // Example: a count of 12 gives "12 " followed by the localized review-count
                // string.
                String text = String.format("%s %s", String.valueOf(reviewsCount),
                        mContext.getString(R.string.product_details_review_count));
                holder.tvReviewCounter.setText(text);
            } else {
                holder.tvReviewCounter.setVisibility(View.GONE);
            }
        }

        // ADD TO CART - add to cart ICON
        holder.imvAddToCart.setColorFilter(Color.parseColor("#6592fc"), PorterDuff.Mode.SRC_IN);

        // The icon shows only when the price label is shown, the item allows add-to-cart, and the
        // adapter is not for search. Its clicks go to onClickAddToCart.
        if (item.isShowPriceLabel()) {
            boolean canAddToCart = item.isAllowAddToCart();

            if (canAddToCart && !mIsSearchAdapter) {
                holder.imvAddToCart.setVisibility(View.VISIBLE);
            } else {
                holder.imvAddToCart.setVisibility(View.GONE);
            }
        } else {
            holder.imvAddToCart.setVisibility(View.GONE);
        }

        // Search rows always hide the label; other rows show it when the item's text is non-empty.
        if (!mIsSearchAdapter) {
            displayTextContentLabel(holder.tvRandomTextLeft, item.getTextContentLabel(),
                    item.getTextContentColor());
        } else {
            holder.tvRandomTextLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the price box for priceType and returns the number the caller checks against zero.
     * An unknown or null type renders the base display price and returns getPrice(). "sale"
     * renders the base price but returns the sale price. "retail_sale" returns the retail price.
     * "retail_variant" and "variant" return the variant price. The remaining types return
     * getPrice().
     */
    private Double showUiPrice(BCMProductViewHolder holder, BCMPriceModel priceModel, String priceType) {
        Double uiPrice;
        uiPrice = priceModel.getPrice();
        if ("price".equals(priceType)) {
            holder.boxPriceBuilder.renderBasePrice(priceModel.getDisplayPrice(), mBundleTextPriceInclude);
        } else if ("range".equals(priceType)) {
            holder.boxPriceBuilder.renderFromToPrice(priceModel.getDisplayMinPrice(), priceModel.getDisplayMaxPrice(), mBundleTextPriceInclude);

            // A range from 0 to 0 counts as no price, so an out-of-stock item with this range gets
            // its price display disabled.
            if (priceModel.getMinPrice() == 0 && priceModel.getMaxPrice() == 0) {
                uiPrice = 0D;
            }
        } else if ("sale".equals(priceType)) {
            holder.boxPriceBuilder.renderBasePrice(priceModel.getDisplayPrice(), mBundleTextPriceInclude);
            uiPrice = priceModel.getSalePrice();
        } else if ("sale_price".equals(priceType)) {
            holder.boxPriceBuilder.renderSalePrice(priceModel.getDisplayPrice(),
                    priceModel.getDisplaySalePrice(), mBundleTextPriceInclude);
            uiPrice = priceModel.getPrice();
        } else if ("retail_price".equals(priceType)) {
            holder.boxPriceBuilder.renderRetailPrice(priceModel.getDisplayPrice(),
                    priceModel.getDisplayRetailPrice(), mBundleTextPriceInclude);
            uiPrice = priceModel.getPrice();
        } else if ("retail_sale".equals(priceType)) {
            holder.boxPriceBuilder.renderRetailSale(priceModel.getDisplayRetailPrice(),
                    priceModel.getDisplaySalePrice(), mBundleTextPriceInclude);
            uiPrice = priceModel.getRetailPrice();
        } else if ("retail_variant".equals(priceType)) {
            holder.boxPriceBuilder.renderRetailPrice(priceModel.getDisplayVariantPrice(),
                    priceModel.getDisplayRetailPrice(), mBundleTextPriceInclude);
            uiPrice = priceModel.getVariantPrice();
        } else if ("retail_sale_price".equals(priceType)) {
            holder.boxPriceBuilder.renderRetailSalePrice(priceModel.getDisplayPrice(),
                    priceModel.getDisplayRetailPrice(),
                    priceModel.getDisplaySalePrice(), mBundleTextPriceInclude);
            uiPrice = priceModel.getPrice();
        } else if ("variant".equals(priceType)) {
            holder.boxPriceBuilder.renderBasePrice(priceModel.getDisplayPrice(), mBundleTextPriceInclude);
            uiPrice = priceModel.getVariantPrice();
        } else {
            holder.boxPriceBuilder.renderBasePrice(priceModel.getDisplayPrice(), mBundleTextPriceInclude);
        }
        return uiPrice;
    }

    @Override
    protected int getContentViewType(int position) {
        // Every content row shares one view type per mode, so position plays no part.
        return getItemViewType();
    }

    public void switchToListView() {
        switchToMode(ProductSettings.DisplayMode.LIST);
    }

    public void switchToCardView() {
        switchToMode(ProductSettings.DisplayMode.CARD);
    }

    public void switchToGridView() {
        switchToMode(ProductSettings.DisplayMode.GRID);
    }

    /**
     * Replaces the whole list and rebinds everything; a null or empty collection leaves the
     * adapter empty. Elements are added to the adapter's own list, so later changes to the passed
     * collection's membership do not reach it. synchronized only serializes calls to this method.
     */
    public synchronized void notifyDataSetChanged(Collection<BCMProductModel> items) {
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

    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    /**
     * Changes the mode and rebinds only when it differs, so switching to the current mode does
     * nothing. notifyDataSetChanged makes the base class read the header and footer counts and the
     * view types again.
     */
    private void switchToMode(ProductSettings.DisplayMode mode) {
        switch (mode) {
            case LIST:
                if (ProductSettings.DisplayMode.LIST != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;

            case CARD:
                if (ProductSettings.DisplayMode.CARD != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;

            case GRID:
                if (ProductSettings.DisplayMode.GRID != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;

            case WISH_LIST:
                if (ProductSettings.DisplayMode.WISH_LIST != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Any mode outside LIST, CARD and GRID, including WISH_LIST, gets the list layout.
     */
    private int getLayoutViaMode() {
        int layout = R.layout.adapter_bcm_product_list_view;
        switch (mMode) {
            case LIST:
                layout = R.layout.adapter_bcm_product_list_view;
                break;

            case CARD:
                layout = R.layout.adapter_bcm_product_card_view;
                break;

            case GRID:
                layout = R.layout.adapter_bcm_product_grid_view;
                break;
        }
        return layout;
    }

    /**
     * Uses the same fallback as getLayoutViaMode: modes outside the three listed report TYPE_LIST.
     */
    private int getItemViewType() {
        int itemType = TYPE_LIST;
        switch (mMode) {
            case LIST:
                itemType = TYPE_LIST;
                break;

            case CARD:
                itemType = TYPE_CARD;
                break;

            case GRID:
                itemType = TYPE_GRID;
                break;
        }
        return itemType;
    }

    /**
     * Takes effect from the next bind; see the load-more check at the top of
     * onBindContentViewHolder.
     */
    public void setEnableLoadMoreLastItem(Boolean enableLoadMoreLastItem) {
        this.mEnableLoadMoreLastItem = enableLoadMoreLastItem;
    }

    public interface Callback {
        void onViewProductDetails(BCMProductModel product);

        void onAddToCart(BCMProductModel product);

        void onReachLastProduct();

        void onReachAlmostLastProduct();
    }

    public void setAlignInfo(AlignInfoModel alignInfo) {
        this.mAlignInfo = alignInfo;
    }

    /**
     * Returns the alignment stored for the current mode's view type. With no align info set, it
     * returns 2 for a right-to-left default locale and 0 otherwise.
     */
    private int getAlign() {
        if (mAlignInfo != null) {
            int itemType = getItemViewType();
            if (itemType == TYPE_LIST) {
                return mAlignInfo.getListView();

            } else if (itemType == TYPE_CARD) {
                return mAlignInfo.getCardView();

            } else if (itemType == TYPE_GRID) {
                return mAlignInfo.getGridView();
            }
        }

        if (ScreenUtils.isRtl(mContext, Locale.getDefault())) {
            return 2;
        }

        return 0;
    }

    /**
     * Section sizes per mode, read by getNumberOfHeader and getNumberOfFooter.
     */
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int CARD_HEADER_COUNT = 0;
    private static final int CARD_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    /**
     * One view type per mode, returned for all content rows through getContentViewType.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    public void setShowReview(boolean show) {
        this.mShowReview = show;
    }

    /**
     * An empty or malformed color falls back to black.
     */
    private void displayTextContentLabel(TextView textView, String text, String color) {
        // Null or empty text hides the view. Otherwise, the text is shown with the given color,
        // and an empty color becomes the black hex string before parsing.
        if (text == null || text.isEmpty()) {
            textView.setVisibility(View.GONE);

        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);

            if (color == null || color.isEmpty()) {
                color = "#000000";
            }
            try {
                textView.setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                textView.setTextColor(Color.BLACK);
            }
        }
    }
}
