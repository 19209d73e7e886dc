/*
 * Shows products in a RecyclerView in one of several display modes, placing them between header
 * and footer slots handled by HeaderFooterRecycleViewAdapter. The current mode (mMode) drives the
 * header and footer counts, the row layout, the view type and which alignment value from
 * mAlignInfo applies, and any change of mode rebinds everything. Each row is filled from a
 * ProductBaseModel according to its product type and then aligned for the locale's text direction.
 * Row taps and the option button's popup menu are forwarded to the registered Callback, which also
 * answers whether a product is already in the wish list.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.menu.MenuBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.AlignInfoModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class TextBaseAdapter extends HeaderFooterRecycleViewAdapter implements MenuBuilder.Callback {

    /**
     * Holds ViewType data
     */

    private static final int TYPE_LIST      = 1;
    /**
     * Each mode has its own view type, so rows inflated from one mode's layout are not reused
     * after switching to another; wish-list mode has a type of its own but still gets the list
     * layout from getResourceIdViaMode.
     */
    private static final int TYPE_CARD      = 2;
    private static final int TYPE_GRID      = 3;
    private static final int TYPE_WISH_LIST = 4;

    /**
     * List, card and grid modes add no header; list and card add one footer and grid adds two,
     * while other modes take the superclass counts.
     */
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    /**
     * Member Variable
     */
    private Callback mCallback;
    /**
     * Used for the stock strings, the footer height and the right-to-left check in alignView.
     */
    private Context  mContext;
    private List<ProductBaseModel> mItems;

    /**
     * Default display mode
     */
    private ProductSettings.DisplayMode mMode = ProductSettings.DisplayMode.LIST;

    /**
     * The stock labels are read from resources once, in the constructor, and reused for every row.
     */
    private String strInStock;
    private String strOutStock;

    /**
     * Holds one alignment value per layout mode; while it is null, getAlign returns 0.
     */
    private AlignInfoModel mAlignInfo;

    public TextBaseAdapter(Context context) {
        mContext = context;

        strInStock = mContext.getString(R.string.product_stock_in_stock);
        strOutStock = mContext.getString(R.string.product_stock_out_of_stock);

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        // Find the dimensions of the display
        Point size = new Point();
        display.getSize(size);
    }

    @Override
    protected int getNumberOfHeader() {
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
        // mItems stays null until notifyDataSetChanged(Collection) or notifyAddMoreDataSet runs,
        // so until then the adapter reports no products.
        return mItems == null ? 0 : mItems.size();
    }


    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Header views are forced to zero height, so any header the superclass asks for takes up
        // no space.
        lp.height = 0;

        return new EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_recycler_view_empty_item, parent, false);

        // Each footer is an empty view as tall as the bottom tool bar dimension, leaving that much
        // blank space after the last products; grid mode adds two such footers.
        int buyButtonHeight = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = buyButtonHeight;

        return new EmptyViewHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // The layout follows the mode at creation time, and because getContentViewType changes
        // with the mode too, holders built for the old layout are not bound in the new one.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getResourceIdViaMode(), parent, false);

        return new TextViewHolder(view, onItemClick, onOptionClickedListener);
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TextViewHolder vh = (TextViewHolder) holder;
        final ProductBaseModel model = mItems.get(position);

        // The position and model are kept on the holder because both click listeners get the
        // holder from the clicked view's tag and read the product from it.
        vh.position = position;
        vh.productBaseModel = model;

        vh.tvTitle.setText(model.getTitle());
        vh.tvDescription.setText(Html.fromHtml(model.getDescription()));

        // The catalog line is hidden on every bind, though alignView below still sets its gravity
        // and text alignment.
        vh.tvCatalogDisplay.setVisibility(View.GONE);

        UILUtils.displayImageForView(model.getImage(), vh.imvImage);
        /**
         * Set up UI base on type
         */
        GalriRioProductType productType = model.getjMangoProductType();
        // Only SIMPLEST, TEXT_PHOTO_BASE and QUOTE have set-up steps; for any other type the price
        // and stock views keep the visibility the holder already had.
        switch (productType) {
            case SIMPLEST:
                setUpUnknownProduct(vh);
                break;
            case TEXT_PHOTO_BASE:
                setUpTextBaseProduct(vh, model);
                break;
            case QUOTE:
                setUpQuoteProduct(vh, model);
                break;
        }

        // Alignment runs after the type-specific set-up, so it is applied to the stock view
        // whether or not that view is shown.
        alignView(vh);
    }

    @Override
    protected int getContentViewType(int position) {
        // Every content row gets the same type, taken from the mode rather than from the position.
        return getItemViewType();
    }

    /**
     * These four MenuBuilder.Callback methods pass the menu choice straight on to the registered
     * Callback and do nothing while none is set.
     */
    @Override
    public void onAddToWishList(ProductBaseModel productModel) {
        if (mCallback != null) {
            mCallback.onAddToWishList(productModel);
        }
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productModel) {
        if (mCallback != null) {
            mCallback.onRemoveFromWishList(productModel);
        }
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productModel) {
        if (mCallback != null) {
            mCallback.onAddToShoppingCart(productModel);
        }
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productModel) {
        if (mCallback != null) {
            mCallback.onViewProductDetails(productModel);
        }
    }

    private View.OnClickListener onOptionClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The option view's tag must hold the TextViewHolder; without a holder or without a
            // Callback the click is ignored and no menu appears.
            TextViewHolder vh = (TextViewHolder) view.getTag();

            if (vh != null && mCallback != null) {
                ProductBaseModel product = vh.productBaseModel;

                // Wish-list membership is asked of the Callback each time the menu opens, not read
                // from the product.
                boolean isAddToWishList = mCallback.isInWishList(product);

                boolean isAddFromListEnabled = product.isAddFromListEnabled();

                // Adding to the cart needs stock, an enabled cart and a price model; a price of 0
                // still qualifies, while a price of -1 turns the option off.
                boolean isAddToCartEnabled = product.isInStock()
                        && product.isShoppingCartEnabled()
                        && product.getPriceModel() != null
                        && product.getPriceModel().getPrice() >= 0;

                /** Create popup menu option with callback interface **/
                MenuBuilder menuBuilder = new MenuBuilder();
                // This adapter is passed as the menu's MenuBuilder.Callback, so a chosen action
                // comes back through the four forwarding methods above and on to mCallback.
                menuBuilder.build(
                        vh.imvOption,
                        product,
                        TextBaseAdapter.this,
                        isAddToWishList,
                        isAddFromListEnabled,
                        isAddToCartEnabled
                ).show();
            }
        }
    };

    private View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A tap on the row itself always asks for the product's details, with no flags
            // checked.
            TextViewHolder vh = (TextViewHolder) view.getTag();
            if (vh != null && mCallback != null) {
                mCallback.onViewProductDetails(vh.productBaseModel);
            }
        }
    };

    /**
     * Helper function
     */

    public void switchToListView() {
        // Each switch does nothing if the adapter is already in that mode; otherwise it rebinds
        // everything, which also brings in the new header and footer counts and layout.
        switchToMode(ProductSettings.DisplayMode.LIST);
    }

    public void switchToCardView() {
        switchToMode(ProductSettings.DisplayMode.CARD);
    }

    public void switchToGridView() {
        switchToMode(ProductSettings.DisplayMode.GRID);
    }

    /**
     * Replaces the products in the same list; the collection must not be null because its elements
     * are copied with addAll, and an empty one clears the adapter.
     */
    public void notifyDataSetChanged(Collection<ProductBaseModel> productBaseModels) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }
        mItems.addAll(productBaseModels);

        notifyDataSetChanged();
    }

    public void removeProductItemChanged(ProductBaseModel productBaseModels) {
        // The fallback is a newly created model, so when no id matches, remove is asked for an
        // object that was not taken from the list.
        ProductBaseModel removeProduct = new ProductBaseModel();
        if (mItems != null) {
            for (ProductBaseModel itemModel : mItems) {
                // Ids are compared ignoring case, and the whole list is scanned, so with duplicate
                // ids only the last match is removed.
                if (productBaseModels.getId().equalsIgnoreCase(itemModel.getId())) {
                    removeProduct = itemModel;
                }
            }
            mItems.remove(removeProduct);
        }

        // The adapter is notified even when mItems is still null and nothing was removed.
        notifyDataSetChanged();
    }

    public void removeAllProductItem(){
        if (mItems != null) {
            mItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the current products without clearing them, but still signals a full data set
     * change, so existing rows are rebound as well.
     */
    public void notifyAddMoreDataSet(Collection<ProductBaseModel> productBaseModels) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        mItems.addAll(productBaseModels);

        notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Set up UI base on type
     */

    private void setUpUnknownProduct(TextViewHolder vh) {
        // Products of this type show neither price nor stock status.
        vh.tvStockStatus.setVisibility(View.GONE);
        vh.viewProductPrice.setVisibility(View.GONE);
    }

    private void setUpTextBaseProduct(TextViewHolder vh, ProductBaseModel model) {
        model.isShoppingCartEnabled();

        /** Set price info **/
        if (model.isPriceEnabled()) {
            // The price view is filled from the price model only when pricing is enabled for this
            // product.
            vh.viewProductPrice.displayPrice(model.getPriceModel());
            vh.viewProductPrice.setVisibility(View.VISIBLE);
        } else {
            vh.viewProductPrice.setVisibility(View.GONE);
        }

        /** Product stock status **/
        if (model.isStockEnabled()) {

            // The label picks between the two strings read in the constructor, so it follows the
            // app's resources, not the product data.
            String stockStatus = model.isInStock() ? strInStock : strOutStock;
            vh.tvStockStatus.setText(stockStatus);
            vh.tvStockStatus.setVisibility(View.VISIBLE);

        } else {
            vh.tvStockStatus.setVisibility(View.GONE);
        }
    }

    private void setUpQuoteProduct(TextViewHolder vh, ProductBaseModel model) {
        model.isShoppingCartEnabled();

        // Quote products never show a price, even when pricing is enabled; only their stock status
        // is considered.
        vh.viewProductPrice.setVisibility(View.GONE);

        /** Product stock status **/
        if (model.isStockEnabled()) {

            String stockStatus = model.isInStock() ? strInStock : strOutStock;
            vh.tvStockStatus.setText(stockStatus);
            vh.tvStockStatus.setVisibility(View.VISIBLE);

        } else {
            vh.tvStockStatus.setVisibility(View.GONE);
        }
    }

    private void switchToMode(ProductSettings.DisplayMode newMode) {
        switch (newMode) {
            case LIST:
                if (ProductSettings.DisplayMode.LIST != mMode) {
                    mMode = newMode;
                    notifyDataSetChanged();
                }
                break;

            case GRID:
                if (ProductSettings.DisplayMode.GRID != mMode) {
                    mMode = newMode;
                    notifyDataSetChanged();
                }
                break;

            case CARD:
                if (ProductSettings.DisplayMode.CARD != mMode) {
                    mMode = newMode;
                    notifyDataSetChanged();
                }
                break;

            case WISH_LIST:
                if (ProductSettings.DisplayMode.WISH_LIST != mMode) {
                    mMode = newMode;
                    notifyDataSetChanged();
                }

            default:
                break;
        }
    }

    private int getResourceIdViaMode() {
        // Wish-list mode and any other mode not listed fall back to the list layout.
        switch (mMode) {
            case LIST:
                return R.layout.adapter_text_list_view;
            case CARD:
                return R.layout.adapter_text_card_view;
            case GRID:
                return R.layout.adapter_text_grid_view;
            default:
                return R.layout.adapter_text_list_view;
        }
    }

    /**
     * Takes no position and is separate from RecyclerView's getItemViewType(int); it maps the
     * current mode to one of the four type constants, with list as the fallback.
     */
    private int getItemViewType() {
        switch (mMode) {
            case LIST:
                return TYPE_LIST;
            case CARD:
                return TYPE_CARD;
            case GRID:
                return TYPE_GRID;
            case WISH_LIST:
                return TYPE_WISH_LIST;

            default:
                return TYPE_LIST;
        }
    }

    public void setAlignInfo(AlignInfoModel model) {
        mAlignInfo = model;
    }

    private int getAlign() {
        // Reads the value for the current mode's view type; wish-list mode, or no AlignInfoModel,
        // gives 0, which aligns to the left.
        if (mAlignInfo != null) {
            int viewType = getItemViewType();
            if (viewType == TYPE_LIST) {
                return mAlignInfo.getListView();
            } else if (viewType == TYPE_CARD) {
                return mAlignInfo.getCardView();
            } else if (viewType == TYPE_GRID) {
                return mAlignInfo.getGridView();
            }
        }
        return 0;
    }

    private void alignView(TextViewHolder vh) {
        // The direction comes from ScreenUtils.isRtl for the default locale, and the matching
        // method maps the stored value onto start or end for that direction.
        if (ScreenUtils.isRtl(mContext, Locale.getDefault())) {
            alignRtlView(vh);
        } else {
            alignLtrView(vh);
        }
    }

    // Align values: 0 = left, 1 = middle, 2 = right; other values leave the views untouched
    private void alignLtrView(TextViewHolder vh) {
        // In left-to-right text START is the left edge, so 0 maps to START and 2 to END;
        // setTextAlignment is only called from API 17, the level where it was added.
        switch (getAlign()) {
            case 1:
                vh.boxAlign.setGravity(Gravity.CENTER);
                vh.tvCatalogDisplay.setGravity(Gravity.CENTER);
                vh.tvTitle.setGravity(Gravity.CENTER);
                vh.tvDescription.setGravity(Gravity.CENTER);
                vh.tvStockStatus.setGravity(Gravity.CENTER);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    vh.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    vh.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    vh.tvDescription.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    vh.tvStockStatus.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                break;
            case 2:
                vh.boxAlign.setGravity(Gravity.END);
                vh.tvCatalogDisplay.setGravity(Gravity.END);
                vh.tvTitle.setGravity(Gravity.END);
                vh.tvDescription.setGravity(Gravity.END);
                vh.tvStockStatus.setGravity(Gravity.END);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    vh.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                    vh.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                    vh.tvDescription.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                    vh.tvStockStatus.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                }
                break;
            case 0:
                vh.boxAlign.setGravity(Gravity.START);
                vh.tvCatalogDisplay.setGravity(Gravity.START);
                vh.tvTitle.setGravity(Gravity.START);
                vh.tvDescription.setGravity(Gravity.START);
                vh.tvStockStatus.setGravity(Gravity.START);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    vh.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    vh.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    vh.tvDescription.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    vh.tvStockStatus.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                }
                break;
            default:
                break;
        }
    }

    private void alignRtlView(TextViewHolder vh) {
        // In right-to-left text START is the right edge, so the mapping is swapped: a stored 2
        // (right) becomes START and a stored 0 (left) becomes END, keeping the configured side on
        // screen.
        switch (getAlign()) {
            case 1:
                vh.boxAlign.setGravity(Gravity.CENTER);
                vh.tvCatalogDisplay.setGravity(Gravity.CENTER);
                vh.tvTitle.setGravity(Gravity.CENTER);
                vh.tvDescription.setGravity(Gravity.CENTER);
                vh.tvStockStatus.setGravity(Gravity.CENTER);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    vh.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    vh.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    vh.tvDescription.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    vh.tvStockStatus.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                break;
            case 2:
                vh.boxAlign.setGravity(Gravity.START);
                vh.tvCatalogDisplay.setGravity(Gravity.START);
                vh.tvTitle.setGravity(Gravity.START);
                vh.tvDescription.setGravity(Gravity.START);
                vh.tvStockStatus.setGravity(Gravity.START);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    vh.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    vh.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    vh.tvDescription.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    vh.tvStockStatus.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                }
                break;
            case 0:
                vh.boxAlign.setGravity(Gravity.END);
                vh.tvCatalogDisplay.setGravity(Gravity.END);
                vh.tvTitle.setGravity(Gravity.END);
                vh.tvDescription.setGravity(Gravity.END);
                vh.tvStockStatus.setGravity(Gravity.END);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    vh.tvCatalogDisplay.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                    vh.tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                    vh.tvDescription.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                    vh.tvStockStatus.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the host screen: it receives the menu actions and row taps, and isInWishList
     * decides which wish-list state is passed to the popup menu.
     */
    public interface Callback {
        void onAddToWishList(ProductBaseModel productModel);

        void onRemoveFromWishList(ProductBaseModel productModel);

        void onAddToShoppingCart(ProductBaseModel productModel);

        void onViewProductDetails(ProductBaseModel productModel);

        boolean isInWishList(ProductBaseModel product);
    }

}
