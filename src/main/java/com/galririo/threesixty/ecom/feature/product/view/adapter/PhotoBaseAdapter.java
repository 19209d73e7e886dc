/*
 * Shows the subcategories and products of one photo category as RecyclerView rows, in list, card
 * or grid layout. notifyDataSetChanged(PhotoCategoryModel) copies the category's two lists into
 * the adapter, and the content rows show subcategories first, then products, with the mode's
 * footer rows added. Taps on a row or on its option icon reach shared listeners, which recover the
 * PhotoViewHolder from the view tag and call the host's Callback. Option taps open a MenuBuilder
 * menu with this adapter as its MenuBuilder.Callback, and the adapter relays those calls to the
 * same Callback. The current mode decides the row layout, the view type, the footer count and
 * which AlignInfoModel value is used, and that value is mirrored for right-to-left locales.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.menu.MenuBuilder;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.AlignInfoModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhotoBaseAdapter extends HeaderFooterRecycleViewAdapter implements MenuBuilder.Callback {
    /**
     * Header and footer counts per mode: no mode has headers, list and card add one footer row,
     * and grid adds two.
     */
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    /**
     * Content view type for each mode; getAlign also switches on these to pick which
     * AlignInfoModel value applies.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    /**
     * One holder serves both row kinds. Binding shows either boxCategory or boxProduct, hides the
     * other, and keeps the matching model for the click listeners.
     */
    static class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.boxCategory)
        View boxCategory;
        @BindView(R.id.boxProduct)
        View boxProduct;
        @BindView(R.id.ImvCategoryPhoto)
        ImageView imvCategoryPhoto;
        @BindView(R.id.tvCategoryItemCount)
        TextView tvCategoryItemCount;

        //Product layout
        @BindView(R.id.imvProductPhoto)
        ImageView productImage;
        @BindView(R.id.boxProductInfo)
        LinearLayout productLayout;
        @BindView(R.id.tvProductTitle)
        TextView tvProductTitle;
        @BindView(R.id.tvStock)
        TextView tvStock;
        @BindView(R.id.viewPriceBuilder)
        LargePriceViewBuilder viewPriceBuilder;

        @BindView(R.id.tvProductDescription)
        TextView tvProductDescription;

        @BindView(R.id.imvAction)
        ImageView optionImage;

        /**
         * Set on every bind. After a bind exactly one of the two models is non-null, and
         * onItemClick relies on that to route the tap.
         */
        int position;
        ProductBaseModel productBaseModel;
        PhotoCategoryModel photoCategoryModel;
        View viewParent;

        /**
         * ButterKnife.bind must run first, because optionImage is null until it is bound. Both the
         * row and the option icon carry this holder as their tag, so the adapter's shared
         * listeners can find the bound model.
         */
        PhotoViewHolder(View view,
                        View.OnClickListener clickListener,
                        View.OnClickListener optionListener) {
            super(view);
            viewParent = view;
            ButterKnife.bind(this, viewParent);

            viewParent.setOnClickListener(clickListener);
            viewParent.setTag(this);

            optionImage.setOnClickListener(optionListener);
            optionImage.setTag(this);
        }
    }

    private Context mContext;
    private Callback mCallback;

    private AlignInfoModel mAlignInfo;

    /**
     * Starts in list mode and changes only through switchToMode.
     */
    private ProductSettings.DisplayMode mMode = ProductSettings.DisplayMode.LIST;
    private String strInStock;
    private String strOutStock;

    private PhotoCategoryModel mCategoryModel;

    //Data should show on the update method
    private List<PhotoCategoryModel> mSubCategories = new ArrayList<>();
    /**
     * Both lists start empty, so the adapter shows no content rows until the first
     * notifyDataSetChanged(PhotoCategoryModel) call.
     */
    private List<ProductBaseModel> mProductsInCategory = new ArrayList<>();

    //Item click
    private View.OnClickListener onItemClick = v -> {
        // A holder with a category model opens that category; otherwise the tap goes to product
        // details. Taps with no tagged holder, or with no Callback set, are ignored.
        PhotoViewHolder viewHolder = (PhotoViewHolder) v.getTag();
        if (viewHolder == null || mCallback == null) {
            return;
        }

        if (viewHolder.photoCategoryModel != null) {
            mCallback.onSelectCategory(viewHolder.photoCategoryModel);
        } else {
            mCallback.onViewProductDetails(viewHolder.productBaseModel);
        }
    };

    /**
     * Builds the option menu for the tapped product, using the model and the Callback to decide
     * which wish-list and cart entries it can offer.
     */
    private View.OnClickListener onOptionClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final PhotoViewHolder viewHolder = (PhotoViewHolder) v.getTag();
            if (viewHolder == null || mCallback == null) {
                return;
            }

            final ProductBaseModel productModel = viewHolder.productBaseModel;
            final boolean isInWishList = mCallback.isInWishList(productModel);
            final boolean canAddToWishList = productModel.isAddFromListEnabled();
            // Adding to cart needs stock, cart enabled, and a price model with a non-negative
            // price: a price of 0 passes, while -1 does not.
            boolean canAddToCart = productModel.isInStock()
                    && productModel.isShoppingCartEnabled()
                    && productModel.getPriceModel() != null
                    && productModel.getPriceModel().getPrice() >= 0;

            // A new MenuBuilder is made on each tap. This adapter is passed as the
            // MenuBuilder.Callback, and its relay methods below forward each call to mCallback.
            MenuBuilder menuBuilder = new MenuBuilder();
            menuBuilder.build(viewHolder.optionImage,
                    productModel,
                    PhotoBaseAdapter.this,
                    isInWishList,
                    canAddToWishList,
                    canAddToCart).show();
        }
    };

    /**
     * Receives every user action from the rows: category and detail taps from onItemClick,
     * wish-list and cart actions relayed from the menu, and isInWishList queries when the menu is
     * built.
     */
    public interface Callback {

        void onSelectCategory(PhotoCategoryModel categoryModel);

        boolean isInWishList(ProductBaseModel model);

        void onAddToWishList(ProductBaseModel model);

        void onRemoveFromWishList(ProductBaseModel model);

        void onAddToShoppingCart(ProductBaseModel model);

        void onViewProductDetails(ProductBaseModel model);
    }

    /**
     * The stock labels are read once here, so binding each row reuses the same two strings.
     */
    public PhotoBaseAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;

        //Get stock text
        strInStock = mContext.getString(R.string.product_stock_in_stock);
        strOutStock = mContext.getString(R.string.product_stock_out_of_stock);
    }

    /**
     * All three listed modes return zero; card mode reuses the list count, and any other mode
     * falls back to the superclass.
     */
    @Override
    protected int getNumberOfHeader() {
        switch (mMode) {
            case LIST:
                return LIST_HEADER_COUNT;
            case GRID:
                return GRID_HEADER_COUNT;
            case CARD:
                return LIST_HEADER_COUNT;
            default:
                return super.getNumberOfHeader();
        }
    }

    /**
     * Changing the mode changes this count, which is one reason switchToMode refreshes the whole
     * list.
     */
    @Override
    protected int getNumberOfFooter() {
        switch (mMode) {
            case LIST:
                return LIST_FOOTER_COUNT;
            case GRID:
                return GRID_FOOTER_COUNT;
            case CARD:
                return LIST_FOOTER_COUNT;
            default:
                return super.getNumberOfFooter();
        }
    }

    @Override
    protected int getContentItemCount() {
        // Categories and products share one index range: 3 subcategories and 5 products give 8
        // content rows.
        return mSubCategories.size() + mProductsInCategory.size();
    }

    /**
     * Headers and footers carry no data, so nothing is bound to them.
     */
    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    /**
     * Returns no holder; the list, card and grid modes all ask for zero headers.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup) {
        // Footers are blank spacer rows. Inflating with the parent but without attaching gives the
        // view layout params, and their height is then set to the product_bottom_tool_bar_height
        // dimension.
        final View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.height =
                mContext.getResources().getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);
        return new EmptyViewHolder(itemView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is not used; the layout follows the current mode. Because getContentViewType
        // also follows the mode, holders inflated for an old layout are kept apart from new ones
        // after a switch.
        int resId = getResourceIdViaMode();
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(resId, viewGroup, false);
        return new PhotoViewHolder(itemView, onItemClick, onOptionClickedListener);
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final PhotoViewHolder contentViewHolder = (PhotoViewHolder) viewHolder;
        contentViewHolder.position = i;

        // Rows below the subcategory count are categories, and the remaining rows are products
        // shifted by that count. With 3 subcategories and 5 products, rows 0 to 2 are categories
        // and rows 3 to 7 map to products 0 to 4. Before the first update both lists are empty, so
        // no content row is bound.
        boolean isCategoryView = i < mSubCategories.size();
        if (isCategoryView) {
            contentViewHolder.boxCategory.setVisibility(View.VISIBLE);
            contentViewHolder.boxProduct.setVisibility(View.GONE);
            PhotoCategoryModel categoryModel = mSubCategories.get(i);
            contentViewHolder.photoCategoryModel = categoryModel;
            contentViewHolder.productBaseModel = null;

            int numberOfItem = categoryModel.getProductSize();
            // The label is the name followed by the count in parentheses. For example, a category
            // named Shoes with 12 products shows Shoes(12), and the default locale formats the
            // digits.
            contentViewHolder.tvCategoryItemCount.setText(
                    String.format(Locale.getDefault(), "%s(%d)", categoryModel.getName(), numberOfItem));
            // Categories without a photo show the default image, which also replaces any image
            // left from a recycled row.
            if (categoryModel.getPhoto() != null) {
                UILUtils.displayImageForView(categoryModel.getPhoto(), contentViewHolder.imvCategoryPhoto);
            } else {
                contentViewHolder.imvCategoryPhoto.setImageResource(R.drawable.img_default_photo);
            }
        } else {
            contentViewHolder.boxCategory.setVisibility(View.GONE);
            contentViewHolder.boxProduct.setVisibility(View.VISIBLE);

            ProductBaseModel productModel = mProductsInCategory.get(i - mSubCategories.size());
            contentViewHolder.productBaseModel = productModel;
            // Clearing the category model matters because holders are recycled. A stale one left
            // from a category row would make onItemClick open that category instead of this
            // product.
            contentViewHolder.photoCategoryModel = null;

            // Products without an image get the same default-image fallback.
            if (productModel.getImage() != null) {
                UILUtils.displayImageForView(productModel.getImage(), contentViewHolder.productImage);
            } else {
                contentViewHolder.productImage.setImageResource(R.drawable.img_default_photo);
            }

            contentViewHolder.tvProductTitle.setText(productModel.getTitle());

            String description = productModel.getDescription();
            // The description is parsed as HTML, so its markup is rendered rather than shown as
            // text.
            contentViewHolder.tvProductDescription.setText(Html.fromHtml(description));

            // Both visibility branches are set on every bind, so a recycled holder does not keep
            // the price or stock state of its previous row.
            boolean displayPrice = productModel.isPriceEnabled();
            boolean displayStock = productModel.isStockEnabled();
            if (displayPrice) {
                contentViewHolder.viewPriceBuilder.setVisibility(View.VISIBLE);
                contentViewHolder.viewPriceBuilder.displayPrice(productModel.getPriceModel());
            } else {
                contentViewHolder.viewPriceBuilder.setVisibility(View.GONE);
            }

            if (displayStock) {
                String stockText = productModel.isInStock() ? strInStock : strOutStock;
                contentViewHolder.tvStock.setVisibility(View.VISIBLE);
                contentViewHolder.tvStock.setText(stockText);
            } else {
                contentViewHolder.tvStock.setVisibility(View.GONE);
            }
        }

        // Runs for category rows too, though it only changes productLayout and the product text
        // views.
        alignView(contentViewHolder);
    }

    private void setUpUnknownProduct(PhotoViewHolder viewHolder) {
        viewHolder.tvStock.setVisibility(View.GONE);
        viewHolder.viewPriceBuilder.setVisibility(View.GONE);
    }

    /**
     * Shows the price view and the stock label each only when the product enables it, filling them
     * before they are made visible.
     */
    private void setUpTextBaseProduct(PhotoViewHolder viewHolder, ProductBaseModel productModel) {
        boolean displayPrice = productModel.isPriceEnabled();
        boolean displayStock = productModel.isStockEnabled();
        if (displayPrice) {
            viewHolder.viewPriceBuilder.displayPrice(productModel.getPriceModel());
            viewHolder.viewPriceBuilder.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewPriceBuilder.setVisibility(View.GONE);
        }

        if (displayStock) {
            String stockText = productModel.isInStock() ? strInStock : strOutStock;
            viewHolder.tvStock.setText(stockText);
            viewHolder.tvStock.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvStock.setVisibility(View.GONE);
        }
    }

    /**
     * Always hides the price, and shows the stock label only when the product enables stock
     * display.
     */
    private void setUpQuoteProduct(PhotoViewHolder viewHolder, ProductBaseModel productModel) {
        viewHolder.viewPriceBuilder.setVisibility(View.GONE);
        boolean displayStock = productModel.isStockEnabled();
        if (displayStock) {
            String stockText = productModel.isInStock() ? strInStock : strOutStock;
            viewHolder.tvStock.setText(stockText);
            viewHolder.tvStock.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvStock.setVisibility(View.GONE);
        }
    }

    /**
     * Every content row gets the same type in a given mode, so a mode switch moves all rows to a
     * new type.
     */
    @Override
    protected int getContentViewType(int position) {
        return getItemViewType();
    }

    /**
     * These relay methods pass each action to mCallback and drop it when none is set, since
     * setCallback accepts any value.
     */
    @Override
    public void onAddToWishList(ProductBaseModel model) {
        if (mCallback != null) {
            mCallback.onAddToWishList(model);
        }
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel model) {
        if (mCallback != null) {
            mCallback.onRemoveFromWishList(model);
        }
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel model) {
        if (mCallback != null) {
            mCallback.onAddToShoppingCart(model);
        }
    }

    @Override
    public void onViewProductDetails(ProductBaseModel model) {
        if (mCallback != null) {
            mCallback.onViewProductDetails(model);
        }
    }

    /**
     * Does nothing when the mode is already active. Otherwise it stores the mode and refreshes
     * every row, since the layout, view type, footer count and alignment all depend on mMode.
     */
    private void switchToMode(ProductSettings.DisplayMode mode) {
        switch (mode) {
            case LIST:
                if (ProductSettings.DisplayMode.LIST != mMode) {
                    mMode = ProductSettings.DisplayMode.LIST;

                    notifyDataSetChanged();
                }
                break;
            case CARD:
                if (ProductSettings.DisplayMode.CARD != mMode) {
                    mMode = ProductSettings.DisplayMode.CARD;

                    notifyDataSetChanged();
                }
                break;
            case GRID:
                if (ProductSettings.DisplayMode.GRID != mMode) {
                    mMode = ProductSettings.DisplayMode.GRID;

                    notifyDataSetChanged();
                }
                break;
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
     * Inflated row layout for the current mode; any other mode gets the list layout.
     */
    private int getResourceIdViaMode() {
        switch (mMode) {
            case LIST:
                return R.layout.adapter_photo_list_view;
            case CARD:
                return R.layout.adapter_photo_card_view;
            case GRID:
                return R.layout.adapter_photo_grid_view;
            default:
                return R.layout.adapter_photo_list_view;
        }
    }

    /**
     * Maps the mode to a view type; modes other than grid and card count as list.
     */
    private int getItemViewType() {
        switch (mMode) {
            case GRID:
                return TYPE_GRID;
            case CARD:
                return TYPE_CARD;
            default:
                return TYPE_LIST;
        }
    }

    /**
     * Replaces the shown content with one category's subcategories and products and refreshes all
     * rows. A null category is ignored and the previous content stays. addAll copies the elements
     * into the adapter's own lists, so later changes to the category's lists show only after the
     * next call.
     */
    public void notifyDataSetChanged(PhotoCategoryModel categoryModel) {
        if (categoryModel == null) {
            return;
        }

        mCategoryModel = categoryModel;

        // The lists start non-null; this branch recreates one if it is ever null.
        if (mSubCategories == null) {
            mSubCategories = new ArrayList<>();
        } else {
            mSubCategories.clear();
        }

        // A null subcategory or product list leaves that part empty, so a category with only
        // products shows them from row 0.
        if (categoryModel.getSubCategories() != null) {
            mSubCategories.addAll(categoryModel.getSubCategories());
        }

        if (mProductsInCategory == null) {
            mProductsInCategory = new ArrayList<>();
        } else {
            mProductsInCategory.clear();
        }

        if (categoryModel.getProductBaseModels() != null) {
            mProductsInCategory.addAll(categoryModel.getProductBaseModels());
        }

        notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Does not refresh any rows; the new alignment applies as rows are next bound.
     */
    public void setAlignInfo(AlignInfoModel alignInfo) {
        this.mAlignInfo = alignInfo;
    }

    // 0 = left, 1 = center, 2 = right
    private int getAlign() {
        // Without align info every row is left aligned. Otherwise the value read follows the
        // current view type; for example, grid mode uses getGridView().
        if (mAlignInfo != null) {
            int viewType = getItemViewType();
            switch (viewType) {
                case TYPE_LIST:
                    return mAlignInfo.getListView();
                case TYPE_CARD:
                    return mAlignInfo.getCardView();
                case TYPE_GRID:
                    return mAlignInfo.getGridView();
            }
        }

        return 0;
    }

    /**
     * Picks the mirrored mapping when the default locale reads right to left for this context.
     */
    private void alignView(PhotoViewHolder viewHolder) {
        if (ScreenUtils.isRtl(mContext, Locale.getDefault())) {
            alignRtlView(viewHolder);
        } else {
            alignLtrView(viewHolder);
        }
    }

    /**
     * Maps 0 to START, 1 to CENTER and 2 to END on the layout and the text views. setGravity runs
     * on every API level, but setTextAlignment only runs from API 17. Any other value changes
     * nothing, so a recycled row keeps its previous alignment.
     */
    private void alignLtrView(PhotoViewHolder viewHolder) {
        int align = getAlign();
        switch (align) {
            case 0:
                viewHolder.productLayout.setGravity(Gravity.START);
                viewHolder.tvProductDescription.setGravity(Gravity.START);
                viewHolder.tvProductTitle.setGravity(Gravity.START);
                viewHolder.tvStock.setGravity(Gravity.START);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    viewHolder.tvProductTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    viewHolder.tvProductDescription.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    viewHolder.tvStock.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                }
                break;
            case 1:
                viewHolder.productLayout.setGravity(Gravity.CENTER);
                viewHolder.tvProductDescription.setGravity(Gravity.CENTER);
                viewHolder.tvProductTitle.setGravity(Gravity.CENTER);
                viewHolder.tvStock.setGravity(Gravity.CENTER);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    viewHolder.tvProductTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    viewHolder.tvProductDescription.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    viewHolder.tvStock.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                break;
            case 2:
                viewHolder.productLayout.setGravity(Gravity.END);
                viewHolder.tvProductDescription.setGravity(Gravity.END);
                viewHolder.tvProductTitle.setGravity(Gravity.END);
                viewHolder.tvStock.setGravity(Gravity.END);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    viewHolder.tvProductTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                    viewHolder.tvProductDescription.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                    viewHolder.tvStock.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                }
                break;
        }
    }

    /**
     * Swaps START and END relative to the left-to-right mapping. Because START and END resolve to
     * right and left in a right-to-left layout, value 0 still lands on the physical left and 2 on
     * the right.
     */
    private void alignRtlView(PhotoViewHolder viewHolder) {
        int align = getAlign();
        switch (align) {
            case 0:
                viewHolder.productLayout.setGravity(Gravity.END);
                viewHolder.tvProductDescription.setGravity(Gravity.END);
                viewHolder.tvProductTitle.setGravity(Gravity.END);
                viewHolder.tvStock.setGravity(Gravity.END);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    viewHolder.tvProductTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                    viewHolder.tvProductDescription.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                    viewHolder.tvStock.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                }
                break;
            case 1:
                viewHolder.productLayout.setGravity(Gravity.CENTER);
                viewHolder.tvProductDescription.setGravity(Gravity.CENTER);
                viewHolder.tvProductTitle.setGravity(Gravity.CENTER);
                viewHolder.tvStock.setGravity(Gravity.CENTER);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    viewHolder.tvProductTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    viewHolder.tvProductDescription.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    viewHolder.tvStock.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                break;
            case 2:
                viewHolder.productLayout.setGravity(Gravity.START);
                viewHolder.tvProductDescription.setGravity(Gravity.START);
                viewHolder.tvProductTitle.setGravity(Gravity.START);
                viewHolder.tvStock.setGravity(Gravity.START);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    viewHolder.tvProductTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    viewHolder.tvProductDescription.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    viewHolder.tvStock.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                }
                break;
        }
    }
}
