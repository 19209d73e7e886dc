/*
 * Feeds a RecyclerView with product rows drawn as list, card or grid items, plus empty spacer
 * headers and footers whose counts depend on the current mode. The owner loads data through
 * notifyDataSetChanged(Collection) and changes layouts with the switch methods. Each switch
 * changes mMode, which then picks the inflated layout, the content view type, the footer count and
 * which alignment value applies. Binding fills one ProductViewHolder per product, decides whether
 * the rating, labels and cart button show, and applies alignment, while scroll position and taps
 * go back through the nested Callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.PriceAddCartView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AlignInfoModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.ProductSettings.DisplayMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Also acts as the callback of every row's PriceAddCartView, so a cart tap from any row arrives in
 * onSelectedAddToCart.
 */
public class ProductAdapterV2 extends HeaderFooterRecycleViewAdapter

        implements PriceAddCartView.Callback {

    // Modes
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    // Header & footers
    private static final int LIST_HEADER_COUNT = 0;
    /**
     * Grid uses two spacer footers and list or card one, while every mode listed here uses no
     * header.
     */
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    private Context mContext;
    private ProductAdapterV2.Callback mCallback;
    private DisplayMode mMode = DisplayMode.LIST;
    /**
     * Backing list for content rows; a content position indexes into it directly, and
     * notifyDataSetChanged(Collection) refills it in place.
     */
    private List<ProductBaseModel> mItems = new ArrayList<>();
    private BusinessSettingModel mBusinessSettingModel;
    /**
     * Picks the load-more trigger in onBindContentViewHolder: true fires at the last item, false
     * twelve items before the end. Because it is boxed, a null passed to the setter makes binding
     * throw when it is unboxed.
     */
    private Boolean mEnableLoadMoreLastItem = true;
    /**
     * mIsShowAddToCart is one of the conditions for showing the cart button, alongside the
     * product's own conditions.
     */
    private Boolean mIsShowAddToCart,mIsShowPrice;
    /**
     * When true, binding clears the product's text content label and color before building the
     * price view.
     */
    private Boolean mIsSearchView = false;
    /**
     * Optional alignment codes per mode, read by getAlign; null falls back to a default based on
     * text direction.
     */
    private AlignInfoModel mAlignInfo;

    // Opens the product details of the tapped item
    private View.OnClickListener onItemClick = view -> {

        // Expects the clicked row view to carry its ProductViewHolder as tag; a null tag or a
        // missing callback makes the tap do nothing.
        ProductViewHolder holder = (ProductViewHolder) view.getTag();

        if (holder != null && mCallback != null) {
            mCallback.onViewProductDetails(holder.productBaseModel);
        }
    };

    /**
     * The settings model goes to every PriceAddCartView.build call, and the two flags have no
     * setter, so they stay fixed for the adapter's lifetime.
     */
    public ProductAdapterV2(Context context, ProductAdapterV2.Callback callback,BusinessSettingModel mBusinessSettingModel, boolean isShowAddToCart, boolean isShowPrice) {
        mContext = context;
        mCallback = callback;
        this.mBusinessSettingModel = mBusinessSettingModel;
        this.mIsShowAddToCart = isShowAddToCart;
        this.mIsShowPrice = isShowPrice;
    }

    @Override
    public void onSelectedAddToCart(ProductBaseModel productBaseModel) {
        // mCallback is used here without a null check, so a callback must be supplied whenever
        // cart taps can happen.
        mCallback.onAddToCart(productBaseModel);
    }


    @Override
    protected int getNumberOfHeader() {
        // LIST and CARD share the list header count; any other mode, such as WISH_LIST, uses the
        // base adapter's count.
        switch (mMode) {
            case LIST:
                return LIST_HEADER_COUNT;
            case CARD:
                return LIST_HEADER_COUNT;
            case GRID:
                return GRID_HEADER_COUNT;
            default:
                return super.getNumberOfHeader();
        }
    }

    @Override
    protected int getNumberOfFooter() {
        // Grid gets one more spacer footer than list or card; any other mode uses the base
        // adapter's count.
        switch (mMode) {
            case LIST:
                return LIST_FOOTER_COUNT;
            case CARD:
                return LIST_FOOTER_COUNT;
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
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        // The header is a zero-height placeholder, so it takes up no space.
        view.getLayoutParams().height = 0;
        return new EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        // The footer spacer is as tall as the product bottom toolbar dimension, which leaves that
        // much blank room after the last product.
        view.getLayoutParams().height = mContext.getResources().getDimensionPixelOffset(
                R.dimen.product_bottom_tool_bar_height);
        return new EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutViaMode(), parent, false);
        return new ProductViewHolder(view, onItemClick);
    }

    @Override
    protected int getContentViewType(int position) {
        // All content rows share one type per mode; for example, every row reports 3 while in
        // GRID.
        return getItemViewType();
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes mItems. Both triggers skip position 0 and fire on every bind of the
        // matching row, including rebinds when scrolling back, so the callback must tolerate
        // repeats. Example: with 20 items, the last-item trigger fires at 19 and the early trigger
        // at 8; with 12 or fewer items, the early trigger never fires.
        if (mEnableLoadMoreLastItem) {
            // load more when reach to last item
            if (position != 0 && position == getContentItemCount() - 1) {
                if (mCallback != null) {
                    mCallback.onReachLastProduct();
                }
            }
        } else {
            // load more before 12 item
            if (position != 0 && position == (getContentItemCount() - 12)) {
                if (mCallback != null) {
                    mCallback.onReachAlmostLastProduct();
                }
            }
        }

        // The cast holds because onCreateContentViewHolder only creates ProductViewHolder
        // instances.
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        ProductBaseModel product = mItems.get(position);

        // Position and model are stored on the holder so onItemClick can find the tapped product.
        productHolder.position = position;
        productHolder.productBaseModel = product;
        productHolder.tvTitle.setText(product.getTitle());

        // Rating
        if (product.getReview() != null
                && "overview".equalsIgnoreCase(product.getReview().getType())) {

            // Reached only for a review whose type is overview, compared ignoring case. Every
            // branch below sets both rating views explicitly, so a recycled holder never keeps the
            // previous product's rating.
            List<String> ratingList = product.getReview().getValues();
            double ratingValue = product.getReview().getPercent();
            int reviewCounter = product.getReview().getReviewCounter();

            if (ratingList != null && !ratingList.isEmpty()) {
                // The bar shows only for a positive percent with a non-empty value list; 0.01f is
                // passed as-is to renderRatingBar.
                if (ratingValue > 0) {
                    productHolder.rbRated.setVisibility(View.VISIBLE);
                    productHolder.rbRated.renderRatingBar(ratingList, ratingValue, 0.01f);
                } else {
                    productHolder.rbRated.setVisibility(View.GONE);
                }

                // Render review counter
                if (reviewCounter > 0) {
                    productHolder.tvReviewCounter.setVisibility(View.VISIBLE);
                    // The text is the count, a space, then the localized review-count string; for
                    // example, 5 becomes 5 followed by that string.
                    String counterText = String.format("%s %s", String.valueOf(reviewCounter), mContext.getString(R.string.product_details_review_count));
                    productHolder.tvReviewCounter.setText(counterText);
                } else {
                    productHolder.tvReviewCounter
                            .setVisibility(View.GONE);
                }
            } else {
                productHolder.rbRated.setVisibility(View.GONE);
                productHolder.tvReviewCounter.setVisibility(View.GONE);
            }

        } else {
            productHolder.rbRated.setVisibility(View.GONE);
            productHolder.tvReviewCounter.setVisibility(View.GONE);
        }

        // Catalog Display
        if (product.getCatalogDisplay() != null
                && product.getCatalogDisplay().getList() != null
                && product.getCatalogDisplay().getList().getValue() != null
                && !product.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            // The catalog value is used when it has non-blank text (checked after trim but shown
            // untrimmed); otherwise a non-empty custom label fills the same view; otherwise the
            // view is hidden.
            productHolder.tvCatalogDisplay.setText(product.getCatalogDisplay().getList().getValue());
            productHolder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else if (product.getCustomLabel() != null && !TextUtils.isEmpty(product.getCustomLabel())) {
            productHolder.tvCatalogDisplay.setText(product.getCustomLabel());
            productHolder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            productHolder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        // Stock label
        boolean isShowStockLabel = false;
        // The out-of-stock marker shows only when the product asks for a stock label and is
        // unavailable; the result also blocks the cart button below.
        if (product.isShowStockLabel() && !product.isAvailable()) {
            isShowStockLabel = true;
        }
        productHolder.viewOutStock.setVisibility(isShowStockLabel ? View.VISIBLE : View.GONE);


        // Customized sticker label
        productHolder.boxProductTagView.build(product.getStickyInfo());

        // The adapter registers itself so cart taps reach onSelectedAddToCart.
        productHolder.viewPriceAddCart.setCallBack(this);
        if (mIsSearchView){
            // In search view, the label and color are cleared on the product object itself, so the
            // change stays on that model after binding.
            product.setTextContentLabel(null);
            product.setTextContentColor(null);
        }
        productHolder.viewPriceAddCart.build(mBusinessSettingModel, product);


        UILUtils.displayProductImage(product.getImage(), productHolder.imvImage);

        //detect showing price
        boolean isShowPrice = true;
        // getPriceModel() must return non-null; a missing price biz mode counts as hiding the
        // price.
        if (product.getPriceModel().getPriceBizMode()==null || !product.getPriceModel().getPriceBizMode().isShowPriceLabel()){
            isShowPrice = false;
        }
        // The cart button shows only if all of these hold: no required options, no stock label,
        // price label shown, adapter allows cart, and product available. For example, an available
        // product with required options still gets no cart.
        if (!product.isHasRequiredOptions() && !isShowStockLabel && isShowPrice && mIsShowAddToCart && product.isAvailable()) {
            productHolder.viewPriceAddCart.showHideCart(View.VISIBLE);
        } else {
            productHolder.viewPriceAddCart.showHideCart(View.GONE);
        }
        // A fixed tint is applied to the price and cart view on every bind.
        productHolder.viewPriceAddCart.setColorFilter(Color.parseColor("#0078E5"), PorterDuff.Mode.SRC_IN);

        // Alignments
        alignView(productHolder);

    }

    // Switching

    public void switchToListView() {
        switchToMode(DisplayMode.LIST);
    }

    public void switchToCardView() {
        switchToMode(DisplayMode.CARD);
    }

    public void switchToGridView() {
        switchToMode(DisplayMode.GRID);
    }

    /**
     * Locks on the adapter, but no other method here takes that lock. Clears and refills the same
     * list instance with the elements of products, and null or empty input leaves the adapter
     * empty. RecyclerView needs the final notify to run on the main thread.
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

        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    private void switchToMode(DisplayMode mode) {

        // Changing mMode alone redraws nothing; notifyDataSetChanged makes the RecyclerView
        // re-read counts, types and bindings for the new mode. Choosing the current mode again
        // skips the redraw.
        switch (mode) {
            case LIST:
                if (DisplayMode.LIST != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            case CARD:
                if (DisplayMode.CARD != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            case GRID:
                if
                (DisplayMode.GRID != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            case WISH_LIST:
                if (DisplayMode.WISH_LIST != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    private int getLayoutViaMode() {
        // Any mode without its own layout, such as WISH_LIST, falls back to the list layout.
        switch (mMode) {
            case GRID:
                return R.layout.adapter_product_grid_view;
            case CARD:
                return R.layout.adapter_product_card_view;
            case LIST:
            default:
                return R.layout.adapter_product_list_view;
        }
    }

    private int getItemViewType() {
        switch (mMode) {
            case LIST:
                return TYPE_LIST;
            case CARD:
                return TYPE_CARD;
            case GRID:
                return TYPE_GRID;
            // WISH_LIST and any other mode report TYPE_LIST.
            default:
                return TYPE_LIST;
        }
    }

    /**
     * onReachLastProduct and onReachAlmostLastProduct depend on the load-more setting, so only one
     * of them fires at a time, and either may fire again for the same row.
     */
    public interface Callback {

        void onReachLastProduct();

        void onReachAlmostLastProduct();

        void onViewProductDetails(ProductBaseModel productBaseModel);

        void onAddToCart(ProductBaseModel productBaseModel);
    }

    public void setEnableLoadMoreLastItem(Boolean isEnable) {
        // Changes which load-more callback fires from the next bind on; no redraw is requested.
        mEnableLoadMoreLastItem = isEnable;
    }

    public void setIsSearchView(Boolean isSearchView) {
        // Takes effect on later binds only, when it clears the labels on the models being bound.
        this.mIsSearchView = isSearchView;
    }

    public void setAlignInfo(AlignInfoModel alignInfo) {
        // Read on each bind, so rows already shown keep their old alignment until they are
        // rebound.
        mAlignInfo = alignInfo;
    }

    private int getAlign() {
        // Codes are 0 start, 1 center and 2 end. With align info, the value for the current view
        // type is used, so WISH_LIST reads the list value; without it, RTL locales default to 2
        // and all others to 0.
        if (mAlignInfo != null) {
            int type = getItemViewType();
            if (type == TYPE_LIST) {
                return mAlignInfo.getListView();
            }
            if (type == TYPE_CARD) {
                return mAlignInfo.getCardView();
            }
            if (type == TYPE_GRID) {
                return mAlignInfo.getGridView();
            }
        }
        // Default setting
        if (ScreenUtils.isRtl(mContext, Locale.getDefault())) {
            return 2;
        }
        return 0;
    }

    private void alignView(ProductViewHolder holder) {
        // The same code maps to opposite gravities depending on direction; for example, RTL
        // without align info gives code 2, which alignRtlView turns into START gravity and
        // VIEW_START text alignment.
        if (ScreenUtils.isRtl(mContext, Locale.getDefault())) {
            alignRtlView(holder);
        } else {
            alignLtrView(holder);
        }
    }

    private void alignLtrView(ProductViewHolder holder) {
        switch (getAlign()) {
            case 0:
                // Start
                holder.boxAlign.setGravity(Gravity.START);
                holder.tvCatalogDisplay.setGravity(Gravity.START);
                holder.tvTitle.setGravity(Gravity.START);
                holder.viewPriceAddCart.setGravity(Gravity.START);
                // setTextAlignment exists only from API 17, so older devices rely on gravity
                // alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    holder.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    holder.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                }
                break;
            case 1:
                // Center
                holder.boxAlign.setGravity(Gravity.CENTER);
                holder.tvCatalogDisplay.setGravity(Gravity.CENTER);
                holder.tvTitle.setGravity(Gravity.CENTER);
                holder.viewPriceAddCart.setGravity(Gravity.CENTER);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    holder.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    holder.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                break;
            case 2:
                // End
                holder.boxAlign.setGravity(Gravity.END);
                holder.tvCatalogDisplay.setGravity(Gravity.END);
                holder.tvTitle.setGravity(Gravity.END);
                holder.viewPriceAddCart.setGravity(Gravity.END);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    holder.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                    holder.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                }
                break;
            // Codes outside 0 to 2 change nothing, so a recycled row keeps whatever alignment it
            // had before.
            default:
                break;

        }
    }

    private void alignRtlView(ProductViewHolder holder) {
        // Mirrors alignLtrView: 0 maps to END and 2 to START, while 1 stays centered.
        switch (getAlign()) {
            case 0:
                // Start
                holder.boxAlign.setGravity(Gravity.END);
                holder.tvCatalogDisplay.setGravity(Gravity.END);
                holder.tvTitle.setGravity(Gravity.END);
                holder.viewPriceAddCart.setGravity(Gravity.END);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    holder.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                    holder.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                }
                break;
            case 1:
                // Center
                holder.boxAlign.setGravity(Gravity.CENTER);
                holder.tvCatalogDisplay.setGravity(Gravity.CENTER);
                holder.tvTitle.setGravity(Gravity.CENTER);
                holder.viewPriceAddCart.setGravity(Gravity.CENTER);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    holder.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    holder.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                break;
            case 2:
                // End
                holder.boxAlign.setGravity(Gravity.START);
                holder.tvCatalogDisplay.setGravity(Gravity.START);
                holder.tvTitle.setGravity(Gravity.START);
                holder.viewPriceAddCart.setGravity(Gravity.START);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    holder.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    holder.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                }
                break;
            default:
                break;

        }
    }

}
