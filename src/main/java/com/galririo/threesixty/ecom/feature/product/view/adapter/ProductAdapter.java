/*
 * RecyclerView adapter that shows product rows in one of four display modes, with blank header and
 * footer rows supplied through HeaderFooterRecycleViewAdapter. The current mode in mMode sets the
 * header and footer counts, the row layout and the single view type that every content row
 * reports, and changing it refreshes the whole list. Content rows are bound from mItems by one of
 * two paths, chosen by the app type given to the constructor. Menu actions and row clicks are
 * passed on to an optional Callback, and the public notify and remove methods replace or edit
 * mItems before a full refresh.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.menu.MenuBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.JmConstants;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Deprecated
public class ProductAdapter
        extends HeaderFooterRecycleViewAdapter
        implements MenuBuilder.Callback {

    /**
     * Number of blank spacer rows per mode: list and card share one footer, grid reserves two, and
     * none of them has a header.
     */
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;
    /**
     * Every content row reports the type for the current mode, so changing mode also changes the
     * type and RecyclerView will not reuse holders inflated with the previous layout.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;
    private static final int TYPE_WISH_LIST = 4;

    private Context mContext;

    /**
     * Starts in list mode until one of the switch methods is called.
     */
    private ProductSettings.DisplayMode mMode = ProductSettings.DisplayMode.LIST;

    /**
     * Content rows only; the bind methods index this list with the position they receive, so that
     * position must count content rows only, without headers.
     */
    private List<ProductBaseModel> mItems = new ArrayList<>();

    private String strInStock;
    private String strOutStock;

    /**
     * Side length in pixels of the square list image, worked out once in the constructor; e.g. a
     * 1079 px wide screen gives 1079 * 4 / 10 = 431.
     */
    private int mImageSizeInList = 0;
    private Callback mCallback;

    /**
     * Chooses the bind path in onBindContentViewHolder; the constructor always overwrites this
     * default.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;

    /**
     * Loads the stock strings and reads the display width once, so the list image size stays the
     * same for the adapter's whole life.
     */
    public ProductAdapter(Context context, JmConstants.AppType appType) {
        mContext = context;
        mAppType = appType;

        strInStock = mContext.getString(R.string.product_stock_in_stock);
        strOutStock = mContext.getString(R.string.product_stock_out_of_stock);

        // List images take 40% of the screen width
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mImageSizeInList = (size.x * 4 / 10);
    }

    @Override
    protected int getNumberOfHeader() {
        // Wish list mode has no case here and takes the base class count.
        switch (mMode) {
            case LIST: {
                return LIST_HEADER_COUNT;
            }
            case CARD: {
                return LIST_HEADER_COUNT;
            }
            case GRID: {
                return GRID_HEADER_COUNT;
            }
            default: {
                return super.getNumberOfHeader();
            }
        }
    }

    @Override
    protected int getNumberOfFooter() {
        // Footer rows are the blank spacers built in onCreateFooterViewHolder; wish list mode
        // again falls through to the base class.
        switch (mMode) {
            case LIST: {
                return LIST_FOOTER_COUNT;
            }
            case CARD: {
                return LIST_FOOTER_COUNT;
            }
            case GRID: {
                return GRID_FOOTER_COUNT;
            }
            default: {
                return super.getNumberOfFooter();
            }
        }
    }

    @Override
    protected int getContentItemCount() {
        // Guards against a null list so the base class sees zero content rows.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Header rows are collapsed to zero height, so any the base class asks for take no space.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_view_empty_item, parent, false);
        view.getLayoutParams().height = 0;
        return new EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_view_empty_item, parent, false);
        // Footer rows are empty views as tall as the bottom tool bar, leaving that much blank
        // space after the last products.
        view.getLayoutParams().height = mContext.getResources().getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);
        return new EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Wish list mode has no layout of its own and gets the list layout through the default
        // branch.
        final View view = LayoutInflater.from(parent.getContext()).inflate(getResourceIdViaMode(), parent, false);
        // All rows share one click listener, which finds its row through the view tag.
        ProductViewHolder productViewHolder = new ProductViewHolder(view, onItemClick);
        switch (mMode) {
            case LIST:
            case WISH_LIST: {
                // List and wish list rows force a square image sized from the screen width; card
                // and grid rows keep the sizes from their layouts.
                ViewGroup.LayoutParams params = productViewHolder.imvImage.getLayoutParams();
                params.width = mImageSizeInList;
                params.height = mImageSizeInList;
                productViewHolder.imvImage.setLayoutParams(params);
                break;
            }
            case CARD: {
                break;
            }
            case GRID: {
                break;
            }
        }
        return productViewHolder;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final int type = viewHolder.getItemViewType();

        if (TYPE_WISH_LIST == type) {
        } else {
        }

        // GALRIRIO uses the type-aware path, MAGENTO and LIGHT_SPEED the simpler one; any other
        // app type leaves the row unbound.
        switch (mAppType) {
            case GALRIRIO: {
                bindDataForNormal(viewHolder, position);
                break;
            }
            case MAGENTO:
            case LIGHT_SPEED: {
                bindDataForMagento(viewHolder, position);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected int getContentViewType(int position) {
        // Ignores the position: all content rows share the type of the current mode.
        return getItemViewType();
    }

    /**
     * MenuBuilder.Callback actions are forwarded to mCallback and silently dropped when none has
     * been set.
     */
    @Override
    public void onAddToWishList(ProductBaseModel productModel) {
        if (mCallback != null)
            mCallback.onAddToWishList(productModel);
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productModelDto) {
        if (mCallback != null)
            mCallback.onRemoveFromWishList(productModelDto);
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productModel) {
        if (mCallback != null)
            mCallback.onAddToShoppingCart(productModel);
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productModel) {
        if (mCallback != null)
            mCallback.onViewProductDetails(productModel);
    }

    /**
     * Each switch method does nothing when the adapter is already in that mode.
     */
    public void switchToListView() {
        switchToMode(ProductSettings.DisplayMode.LIST);
    }

    public void switchToCardView() {
        switchToMode(ProductSettings.DisplayMode.CARD);
    }

    public void switchToGridView() {
        switchToMode(ProductSettings.DisplayMode.GRID);
    }

    public void switchToWishListView() {
        switchToMode(ProductSettings.DisplayMode.WISH_LIST);
    }

    /**
     * Replaces the contents in the same list instance; a null or empty collection just clears it,
     * and either way the whole list is refreshed.
     */
    public void notifyDataSetChanged(Collection<ProductBaseModel> newItems) {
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

    /**
     * Removes only the first item whose id matches, ignoring case; productModel and its id must be
     * non-null, and the list is refreshed even when nothing matched.
     */
    public void removeProductItemChanged(ProductBaseModel productModel) {
        if (mItems != null) {
            ProductBaseModel tmp = null;
            for (ProductBaseModel item : mItems) {
                if (productModel.getId().equalsIgnoreCase(item.getId())) {
                    tmp = item;
                    break;
                }
            }

            if (tmp != null) {
                mItems.remove(tmp);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * mItems starts non-null and is only ever set to a new list, so no null check is needed here.
     */
    public void removeAllProductItem() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current items; addMoreItems must not be null, because addAll throws on null,
     * and the whole list is refreshed rather than just the new range.
     */
    public void notifyAddMoreDataSet(Collection<ProductBaseModel> addMoreItems) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }

        mItems.addAll(addMoreItems);
        notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {

        boolean isInWishList(ProductBaseModel productModel);

        void onAddToWishList(ProductBaseModel productModel);

        void onRemoveFromWishList(ProductBaseModel productModel);

        void onAddToShoppingCart(ProductBaseModel productModel);

        void onViewProductDetails(ProductBaseModel productModel);
    }


    /**
     * Expects the clicked view's tag to hold its ProductViewHolder; a null tag or no callback
     * makes the click do nothing.
     */
    private View.OnClickListener onItemClick = view -> {
        final ProductViewHolder productViewHolder = (ProductViewHolder) view.getTag();
        if (productViewHolder != null && mCallback !=  null) {
                mCallback.onViewProductDetails(productViewHolder.productBaseModel);
        }
    };


    /**
     * Binds title, optional catalog text, price and image; unlike the type-aware path, the price
     * is always passed to displayPrice here.
     */
    private void bindDataForMagento(RecyclerView.ViewHolder viewHolder, int position) {
        final ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        final ProductBaseModel productBaseModel = mItems.get(position);
        productViewHolder.position = position;
        productViewHolder.productBaseModel = productBaseModel;
        productViewHolder.tvTitle.setText(productBaseModel.getTitle());

        // The catalog text shows only when the nested list value is non-empty; the GONE branches
        // matter because a recycled holder may still show a previous product's text.
        if (productBaseModel.getCatalogDisplay() != null && productBaseModel.getCatalogDisplay().getList() != null) {
            if (!TextUtils.isEmpty(productBaseModel.getCatalogDisplay().getList().getValue())) {
                productViewHolder.tvCatalogDisplay.setText(productBaseModel.getCatalogDisplay().getList().getValue());
                productViewHolder.tvCatalogDisplay.setVisibility(View.VISIBLE);
            } else {
                productViewHolder.tvCatalogDisplay.setVisibility(View.GONE);
            }
        } else {
            productViewHolder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        if (productBaseModel.isStockEnabled()) {
            productBaseModel.isInStock();
        }

        productViewHolder.viewPriceAddCart.displayPrice(productBaseModel);
        UILUtils.displayImageForView(productBaseModel.getImage(), productViewHolder.imvImage);
    }

    /**
     * Same title, catalog text and image binding as the other path, then the price view is set up
     * according to the product type.
     */
    private void bindDataForNormal(RecyclerView.ViewHolder viewHolder, int position) {
        final ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        final ProductBaseModel productModel = mItems.get(position);
        productViewHolder.position = position;
        productViewHolder.productBaseModel = productModel;
        productViewHolder.tvTitle.setText(productModel.getTitle());

        if (productModel.getCatalogDisplay() != null && productModel.getCatalogDisplay().getList() != null) {
            if (!TextUtils.isEmpty(productModel.getCatalogDisplay().getList().getValue())) {
                productViewHolder.tvCatalogDisplay.setText(productModel.getCatalogDisplay().getList().getValue());
                productViewHolder.tvCatalogDisplay.setVisibility(View.VISIBLE);
            } else {
                productViewHolder.tvCatalogDisplay.setVisibility(View.GONE);
            }
        } else {
            productViewHolder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        UILUtils.displayImageForView(productModel.getImage(), productViewHolder.imvImage);

        // Switching on a null enum throws NullPointerException, so the product type must be set
        // for every item.
        final GalriRioProductType productType = productModel.getjMangoProductType();
        switch (productType) {
            case SIMPLEST: {
                setUpUnknownProduct(productViewHolder);
                break;
            }
            case TEXT_PHOTO_BASE: {
                setUpTextBaseProduct(productViewHolder, productModel);
                break;
            }
            case QUOTE: {
                setUpQuoteProduct(productViewHolder, productModel);
                break;
            }
            // Other product types leave the price view exactly as the holder last had it.
            default:{

            }
        }
    }

    /**
     * SIMPLEST products never show a price.
     */
    private void setUpUnknownProduct(ProductViewHolder productViewHolder) {
        productViewHolder.viewPriceAddCart.setPriceVisibility(View.GONE);
    }

    /**
     * Text and photo products show a price only when pricing is enabled for the product, and
     * explicitly hide it otherwise so a recycled holder does not keep an old price.
     */
    private void setUpTextBaseProduct(ProductViewHolder productViewHolder, ProductBaseModel productModel) {
        if (productModel.isPriceEnabled()) {
            productViewHolder.viewPriceAddCart.displayPrice(productModel);
            productViewHolder.viewPriceAddCart.setPriceVisibility(View.VISIBLE);
        } else {
            productViewHolder.viewPriceAddCart.setPriceVisibility(View.GONE);
        }

        if (productModel.isStockEnabled()) {
            productModel.isInStock();
        }

    }

    /**
     * Quote products always hide the price.
     */
    private void setUpQuoteProduct(ProductViewHolder productViewHolder, ProductBaseModel productModel) {
        productViewHolder.viewPriceAddCart.setPriceVisibility(View.GONE);

        if (productModel.isStockEnabled()) {
            productModel.isInStock();
        }
    }

    /**
     * Each case stores the new mode and refreshes only when it differs from the current one, so
     * the following bind pass uses the new layout, view type and spacer counts.
     */
    private void switchToMode(ProductSettings.DisplayMode mode) {
        switch (mode) {
            case GRID: {
                if (ProductSettings.DisplayMode.GRID != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            }
            case LIST: {
                if (ProductSettings.DisplayMode.LIST != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            }
            case CARD: {
                if (ProductSettings.DisplayMode.CARD != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            }
            case WISH_LIST: {
                if (ProductSettings.DisplayMode.WISH_LIST != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * Layout inflated for content rows in the current mode; any mode without its own case gets the
     * list layout.
     */
    private int getResourceIdViaMode() {
        switch (mMode) {
            case LIST: {
                return R.layout.adapter_product_list_view;
            }
            case CARD: {
                return R.layout.adapter_product_card_view;
            }
            case GRID: {
                return R.layout.adapter_product_grid_view;
            }
            default: {
                return R.layout.adapter_product_list_view;
            }
        }
    }

    /**
     * Maps each mode to its view type constant, with the list type as fallback.
     */
    private int getItemViewType() {
        switch (mMode) {
            case LIST: {
                return TYPE_LIST;
            }
            case CARD: {
                return TYPE_CARD;
            }
            case GRID: {
                return TYPE_GRID;
            }
            case WISH_LIST: {
                return TYPE_WISH_LIST;
            }
            default: {
                return TYPE_LIST;
            }
        }
    }
}
