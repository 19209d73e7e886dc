/*
 * Shows a photo category's subcategories and products as RecyclerView rows, on top of a
 * header/footer base adapter that asks this class for header, footer and content counts and for
 * their holders. The two notifyDataSetChanged overloads fill two lists, subcategories then
 * products. Each content bind reads the product at the position minus the subcategory count. Every
 * content row uses one list layout and one view type whatever the display mode; the mode changes
 * only how many empty footer rows follow. Row and option-icon clicks find their holder through the
 * view tag and reach PhotoBaseAdapter.Callback. Menu choices come back through the
 * MenuBuilder.Callback methods, which forward to that same callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.menu.MenuBuilder;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.ArrayList;
import java.util.List;

public class PhotoBaseSearchAdapter extends HeaderFooterRecycleViewAdapter
        implements MenuBuilder.Callback {

    /**
     * View type constants; getItemViewType only ever returns TYPE_LIST.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    /**
     * Extra rows per mode: none above the content, and one (list, card) or two (grid) empty
     * footers below it, e.g. 3 products in grid mode give 3 + 2 = 5 rows.
     */
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    private Context mContext;
    /**
     * Starts as LIST and changes only through switchToMode, which refreshes the list whenever the
     * value changes.
     */
    private ProductSettings.DisplayMode mMode = ProductSettings.DisplayMode.LIST;

    private PhotoCategoryModel mCategoryModel;
    private List<PhotoCategoryModel> mSubCategories = new ArrayList<>();
    private List<ProductBaseModel> mProductsInCategory = new ArrayList<>();

    private PhotoBaseAdapter.Callback mCallback;

    /**
     * Side of the square product image, a quarter of the screen width, e.g. 1080 px wide gives 270
     * px.
     */
    private int mImageSize;

    private String strInStock;
    private String strOutStock;

    public PhotoBaseSearchAdapter(Context context, PhotoBaseAdapter.Callback callback) {
        this.mContext = context;
        this.mCallback = callback;

        // The context is cast to Activity here, so passing any other Context throws
        // ClassCastException.
        this.mImageSize = ScreenHelper.getScreenWidth((Activity) mContext) / 4;

        strInStock = mContext.getString(R.string.product_stock_in_stock);
        strOutStock = mContext.getString(R.string.product_stock_out_of_stock);
    }

    @Override
    protected int getNumberOfHeader() {
        int count;

        // CARD uses the same counts as LIST; modes outside these three fall back to the base
        // adapter's count.
        switch (mMode) {
            case LIST:
                count = LIST_HEADER_COUNT;
                break;
            case CARD:
                count = LIST_HEADER_COUNT;
                break;
            case GRID:
                count = GRID_HEADER_COUNT;
                break;

            default:
                count = super.getNumberOfHeader();
        }

        return count;
    }

    @Override
    protected int getNumberOfFooter() {
        int count;

        switch (mMode) {
            case LIST:
                count = LIST_FOOTER_COUNT;
                break;
            case CARD:
                count = LIST_FOOTER_COUNT;
                break;
            case GRID:
                count = GRID_FOOTER_COUNT;
                break;

            default:
                count = super.getNumberOfFooter();
        }

        return count;
    }

    @Override
    protected int getContentItemCount() {
        // Total of both lists, e.g. 2 subcategories and 5 products give 7 content rows.
        return mSubCategories.size() + mProductsInCategory.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Header count is zero in LIST, CARD and GRID, so no header holder is built here.
        return null;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        // A footer is a blank row made as tall as the bottom toolbar, so the list ends with that
        // much empty space.
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.height = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);
        return new EmptyViewHolder(itemView);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(getResourceIdViaMode(), parent, false);

        // The holder attaches the two shared listeners, and each one gets back to this holder
        // through the view tag.
        PhotoViewHolder holder = new PhotoViewHolder(itemView, onItemClick, onOptionClickedListener);

        // Resize product image holder
        int size = Double.valueOf(mImageSize).intValue();
        // The product image is forced into a square of mImageSize, centered vertically.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // ALIGN_PARENT_START needs API 17; older devices get vertical centering only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.addRule(RelativeLayout.ALIGN_PARENT_START); //align start
        }
        holder.productImage.setLayoutParams(params);

        return holder;
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateContentViewHolder builds every content row as a
        // PhotoViewHolder.
        final PhotoViewHolder holder = (PhotoViewHolder) viewHolder;

        // Assign position
        holder.position = position;

        // Clean up or to make sure variables are initiated
        holder.categoryText.setVisibility(View.GONE);
        // Holders are recycled, so each bind resets visibility: category views hidden, product
        // views shown, option icon hidden.
        holder.categoryImage.setVisibility(View.GONE);

        holder.productImage.setVisibility(View.VISIBLE);
        holder.productLayout.setVisibility(View.VISIBLE);
        holder.productText.setVisibility(View.VISIBLE);
        holder.optionImage.setVisibility(View.GONE);
        holder.productPriceBuilder.setVisibility(View.VISIBLE);

        // Product index is position minus subcategory count, e.g. with 2 subcategories position 3
        // reads product 1. Clearing photoCategoryModel makes a row click open product details
        // rather than select a category.
        ProductBaseModel productModel = mProductsInCategory.get(position - mSubCategories.size());
        holder.productBaseModel = productModel;
        holder.photoCategoryModel = null;

        // Without an image, the default drawable replaces whatever a recycled row showed before.
        if (productModel.getImage() != null) {
            UILUtils.displayImageForView(productModel.getImage(), holder.productImage);
        } else {
            holder.productImage.setImageResource(R.drawable.img_default_photo);
        }

        // Bind title
        holder.productText.setText(productModel.getTitle());

        // Bind stock status
        if (productModel.isStockEnabled()) {
            // Stock text appears only when stock tracking is enabled for the product, and then
            // reads in or out of stock.
            String stockStatus = productModel.isInStock() ? strInStock : strOutStock;
            holder.productStockText.setText(stockStatus);
            holder.productStockText.setVisibility(View.VISIBLE);
        } else {
            holder.productStockText.setVisibility(View.GONE);
        }

        // Bind price
        if (productModel.isPriceEnabled() && productModel.getPriceModel() != null) {
            holder.productPriceBuilder.displayPrice(productModel.getPriceModel());
            holder.productPriceBuilder.setVisibility(View.VISIBLE);
        } else {
            holder.productPriceBuilder.setVisibility(View.GONE);
        }

        // Only layouts that contain the description view get it; the text is parsed as HTML.
        if (holder.productDescriptionText != null) {
            String description = productModel.getDescription();
            holder.productDescriptionText.setText(Html.fromHtml(description));
        }
    }

    @Override
    protected int getContentViewType(int position) {
        // Every content position reports the same view type, so all content rows share one holder
        // layout.
        return getItemViewType();
    }

    @Override
    public void onAddToWishList(ProductBaseModel productBaseModel) {
        // These four menu callbacks forward to mCallback and are dropped while no callback is set.
        if (mCallback != null) {
            mCallback.onAddToWishList(productBaseModel);
        }
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onRemoveFromWishList(productBaseModel);
        }
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onAddToShoppingCart(productBaseModel);
        }
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onViewProductDetails(productBaseModel);
        }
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
     * Replaces only the products and keeps the subcategories; a null or empty list leaves no
     * products, and the whole list is refreshed.
     */
    public void notifyDataSetChanged(List<ProductBaseModel> productBaseModels) {
        if (mProductsInCategory == null) {
            mProductsInCategory = new ArrayList<>();
        } else {
            mProductsInCategory.clear();
        }

        if (productBaseModels != null && !productBaseModels.isEmpty()) {
            mProductsInCategory.addAll(productBaseModels);
        }

        notifyDataSetChanged();
    }

    /**
     * A null category is ignored without a refresh; otherwise the category is stored and both
     * lists are rebuilt from it, with null sublists giving empty lists.
     */
    public void notifyDataSetChanged(PhotoCategoryModel photoCategoryModel) {
        if (photoCategoryModel == null) {
            return;
        }

        this.mCategoryModel = photoCategoryModel;

        if (mSubCategories == null) {
            mSubCategories = new ArrayList<>();
        } else {
            mSubCategories.clear();
        }

        if (photoCategoryModel.getSubCategories() != null) {
            mSubCategories.addAll(photoCategoryModel.getSubCategories());
        }

        if (mProductsInCategory == null) {
            mProductsInCategory = new ArrayList<>();
        } else {
            mProductsInCategory.clear();
        }

        if (photoCategoryModel.getProductBaseModels() != null) {
            mProductsInCategory.addAll(photoCategoryModel.getProductBaseModels());
        }

        notifyDataSetChanged();
    }

    public void setCallback(PhotoBaseAdapter.Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Refreshes only on a real change; in GRID the footer count goes from one to two.
     */
    private void switchToMode(ProductSettings.DisplayMode mode) {
        switch (mode) {
            case LIST:
                if (ProductSettings.DisplayMode.LIST != mMode) {
                    this.mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            case CARD:
                if (ProductSettings.DisplayMode.CARD != mMode) {
                    this.mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            case GRID:
                if (ProductSettings.DisplayMode.GRID != mMode) {
                    this.mMode = mode;
                    notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Row click: a row holding a category selects it, otherwise it opens the product's details;
     * nothing happens without a holder or a callback.
     */
    private View.OnClickListener onItemClick = helper -> {
        PhotoViewHolder holder = (PhotoViewHolder) helper.getTag();
        if (holder != null && mCallback != null) {
            if (holder.photoCategoryModel != null) {
                mCallback.onSelectCategory(holder.photoCategoryModel);
            } else {
                mCallback.onViewProductDetails(holder.productBaseModel);
            }
        }
    };

    /**
     * Builds a menu anchored on the option icon from the wish-list state, whether wish-list adding
     * is allowed, and whether the product can go in the cart (available and cart enabled); the
     * choice returns through this adapter's MenuBuilder.Callback methods.
     */
    private View.OnClickListener onOptionClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PhotoViewHolder holder = (PhotoViewHolder) v.getTag();

            if (holder != null) {
                if (mCallback != null) {
                    ProductBaseModel productBaseModel = holder.productBaseModel;

                    boolean isAdded = mCallback.isInWishList(productBaseModel);
                    boolean wishListEnabled = productBaseModel.isAddFromListEnabled();
                    boolean canAddToCart =
                            productBaseModel.isAvailable() && productBaseModel.isShoppingCartEnabled();

                    // Show menu
                    new MenuBuilder().build(holder.optionImage, productBaseModel,
                            PhotoBaseSearchAdapter.this, isAdded, wishListEnabled,
                            canAddToCart).show();
                }
            }
        }
    };

    /**
     * Same layout in every mode.
     */
    private int getResourceIdViaMode() {
        return R.layout.adapter_photo_search_list_view;
    }

    private int getItemViewType() {
        return TYPE_LIST;
    }

    /**
     * Row views are filled by ButterKnife from the matching ids; the model fields are set on each
     * bind and read by the click listeners.
     */
    static class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ImvCategoryPhoto)
        ImageView categoryImage;

        @BindView(R.id.tvCategoryItemCount)
        TextView categoryText;

        @BindView(R.id.imvProductPhoto)
        ImageView productImage;

        @BindView(R.id.boxProductInfo)
        View productLayout;

        @BindView(R.id.tvProductTitle)
        TextView productText;

        @BindView(R.id.tvStock)
        TextView productStockText;

        @BindView(R.id.viewPriceBuilder)
        LargePriceViewBuilder productPriceBuilder;

        @BindView(R.id.tvProductDescription)
        TextView productDescriptionText;

        @BindView(R.id.imvAction)
        ImageView optionImage;

        @BindView(R.id.photo_layout)
        View photoLayout;

        /**
         * The row's root view, which takes the row click listener.
         */
        View viewParent;
        PhotoCategoryModel photoCategoryModel;
        ProductBaseModel productBaseModel;
        int position;

        PhotoViewHolder(View itemView, View.OnClickListener onItemClickListener,
                        View.OnClickListener onOptionClickedListener) {
            super(itemView);
            this.viewParent = itemView;

            // Must run before optionImage is used below, since binding is what assigns it.
            ButterKnife.bind(this, itemView);

            this.viewParent.setOnClickListener(onItemClickListener);
            // Both clickable views carry the holder as their tag, so the shared listeners can find
            // the row's data.
            this.viewParent.setTag(this);

            this.optionImage.setOnClickListener(onOptionClickedListener);
            this.optionImage.setTag(this);
        }
    }
}
