/*
 * Shows cross-sell products as rows of a RecyclerView, with a zero-height header slot and a footer
 * spacer supplied through HeaderFooterRecycleViewAdapter. notifyDataSetChanged(Collection)
 * replaces the row list, and onBindContentViewHolder fills a CrossSellViewHolder from each
 * ShoppingCartItemModel. The four listener fields are shared by every holder, and each finds its
 * row through the holder stored in the clicked view's tag. Row actions go to the Callback passed
 * at construction: opening details, adding to cart with the quantity shown in the row, and
 * changing quantity by item hash code. Tapping a row's expand area toggles an inline WebView
 * holding the product description.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.utils.html.HtmlUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CrossSellAdapter extends HeaderFooterRecycleViewAdapter {

    /**
     * View type codes; getItemViewType fixes the mode at TYPE_LIST, so content rows and the header
     * and footer counts below follow the list values.
     */
    private static final int TYPE_LIST = 1;

    private static final int TYPE_CARD = 2;

    private static final int TYPE_GRID = 3;

    /**
     * Header and footer counts per mode; in list mode the base adapter is given no header and one
     * footer.
     */
    private static final int LIST_HEADER_COUNT = 0;

    private static final int LIST_FOOTER_COUNT = 1;

    private static final int GRID_HEADER_COUNT = 0;

    private static final int GRID_FOOTER_COUNT = 2;

    /**
     * Rows in display order, replaced only through notifyDataSetChanged(Collection); the null
     * checks elsewhere treat a null list as empty.
     */
    private List<ShoppingCartItemModel> mItems = new ArrayList<>();

    private Context mContext;

    private Callback mCallback;

    /**
     * Read on every bind to show or hide the unit price, the total and the multiply sign.
     */
    private Boolean mIsShowPrice;

    private Boolean mEnableLoadMoreLastItem = true;

    public CrossSellAdapter(Context context, Callback callback, boolean isShowPrice) {
        this.mContext = context;
        this.mCallback = callback;
        this.mIsShowPrice = isShowPrice;
    }

    @Override
    protected int getNumberOfHeader() {
        // Evaluates to LIST_HEADER_COUNT, which is 0, because getItemViewType returns the
        // TYPE_LIST constant.
        return getItemViewType() == TYPE_LIST ? LIST_HEADER_COUNT : GRID_HEADER_COUNT;
    }

    @Override
    protected int getNumberOfFooter() {
        // Likewise 1 footer: with 3 items the base adapter gets 3 content rows plus one footer
        // spacer.
        return getItemViewType() == TYPE_LIST ? LIST_FOOTER_COUNT : GRID_FOOTER_COUNT;
    }

    @Override
    protected int getContentItemCount() {
        return (mItems == null ? 0 : mItems.size());
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_view_empty_item,
                parent,
                false);
        // Height forced to 0 so the header slot takes no space.
        emptyView.getLayoutParams().height = 0;
        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(emptyView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_view_empty_item,
                parent,
                false);
        // The footer takes the product bottom toolbar height, leaving that much blank space after
        // the last product.
        emptyView.getLayoutParams().height = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);
        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(emptyView);
    }

    /**
     * To create a ViewHolder for your data item that is passed.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutViaMode(),
                parent,
                false);
        // Every holder receives the same listener instances; the holder's constructor tags its
        // views with itself so these listeners can tell rows apart.
        CrossSellViewHolder viewHolder = new CrossSellViewHolder(itemView,
                onItemClick,
                onAddToCartClick,
                onClickToExpand,
                boxCallback);
        return viewHolder;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * To bind/set data (business logic object) to the view holder created.
     */
    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The models are stored on the holder because the shared listeners read them back from the
        // clicked view's tag rather than from a position.
        ShoppingCartItemModel shoppingCartItemModel = this.mItems.get(position);
        ProductBaseModel productBaseModel = shoppingCartItemModel.getProduct();

        String longDesc = productBaseModel.getDescription();
        CrossSellViewHolder viewHolder = (CrossSellViewHolder) holder;
        viewHolder.shoppingCartItemModel = shoppingCartItemModel;
        viewHolder.position = position;
        viewHolder.productBaseModel = productBaseModel;
        viewHolder.tvName.setText(productBaseModel.getTitle());
        // The quantity box starts from the cart item's quantity; onAddToCartClick later reads
        // whatever value the user has set here.
        viewHolder.boxQuantity.setQuantity(shoppingCartItemModel.getQuantity());
        viewHolder.boxQuantity.showDefault();

        // INVISIBLE rather than GONE in the else branch keeps the price views' space in the
        // layout, so rows line up whether or not prices show.
        if (mIsShowPrice) {
            viewHolder.tvPrice.setText(shoppingCartItemModel.getDisplayPrice());
            viewHolder.tvPrice.setVisibility(View.VISIBLE);
            viewHolder.tvTotalPrice.setText(shoppingCartItemModel.getDisplayTotalPrice());
            viewHolder.tvX.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.tvPrice.setVisibility(View.INVISIBLE);
            viewHolder.tvTotalPrice.setVisibility(View.INVISIBLE);
            viewHolder.tvX.setVisibility(View.INVISIBLE);
        }

        String imageUrl = productBaseModel.getImage();
        UILUtils.displayImageForView(imageUrl, viewHolder.imvProduct);

        // Products with required options can't be added straight from this row, so the add button
        // is disabled; the state is set both ways because holders are reused.
        if (productBaseModel.isHasRequiredOptions()) {
            viewHolder.imvAddToCart.setEnabled(false);
        }
        else {
            viewHolder.imvAddToCart.setEnabled(true);
        }

        // Reset arrow to down
        viewHolder.imvArrow.setImageResource(R.drawable.ic_arrow_down);
        // A recycled holder may still be expanded from a previous product, so the collapsed state
        // is restored on every bind; the description is loaded even while hidden.
        viewHolder.isExpand = false;
        viewHolder.boxDescription.setVisibility(View.GONE);
        loadWebView(viewHolder.webViewFullDesc, longDesc);

        // Optional coloured label; displayTextContentLabel hides it when the text is empty.
        String randomTextLeft = productBaseModel.getTextContentLabel();
        String randomTextLeftColor = productBaseModel.getTextContentColor();
        displayTextContentLabel(viewHolder.tvRandomTextLeft, randomTextLeft, randomTextLeftColor);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * To get the view holder type. to bind and to set data
     */
    @Override
    protected int getContentViewType(int position) {
        // Every content position reports TYPE_LIST as its view type, so all rows share one layout.
        return getItemViewType();
    }

    /**
     * A click on the row body opens product details for that row's product.
     */
    private View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrossSellViewHolder viewHolder = (CrossSellViewHolder) v.getTag();
            if (viewHolder != null && mCallback != null) {
                mCallback.onViewProductDetails(viewHolder.productBaseModel);
            }
        }
    };

    /**
     * Sends the product with the quantity currently in the row's quantity box, not the stored cart
     * quantity.
     */
    private View.OnClickListener onAddToCartClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrossSellViewHolder viewHolder = (CrossSellViewHolder) v.getTag();
            if (viewHolder != null && mCallback != null) {
                mCallback.onAddToCart(viewHolder.productBaseModel, viewHolder.boxQuantity.getQuantity());
            }
        }
    };

    /**
     * Quantity edits are reported by the cart item's hash code; the view passed in must carry the
     * holder as its tag, which the holder sets on boxQuantity.
     */
    private BoxQuantityView.Callback boxCallback = new BoxQuantityView.Callback() {
        @Override
        public void onProductQuantityChanged(View v, int quantity) {
            CrossSellViewHolder viewHolder = (CrossSellViewHolder) v.getTag();
            if (viewHolder != null && mCallback != null) {
                mCallback.onChangeQuantity(viewHolder.shoppingCartItemModel.getHashCode(), quantity);
            }
        }
    };

    /**
     * Toggles the row between collapsed and expanded, keeping isExpand, the arrow icon and the
     * description visibility in step, then reloads the description.
     */
    private View.OnClickListener onClickToExpand = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrossSellViewHolder viewHolder = (CrossSellViewHolder) v.getTag();
            if (viewHolder.isExpand) {
                viewHolder.isExpand = false;
                viewHolder.imvArrow.setImageResource(R.drawable.ic_arrow_down);
                viewHolder.boxDescription.setVisibility(View.GONE);
            }
            else {
                viewHolder.isExpand = true;
                viewHolder.imvArrow.setImageResource(R.drawable.ic_arrow_up);
                viewHolder.boxDescription.setVisibility(View.VISIBLE);
            }

            String longDesc = viewHolder.productBaseModel.getDescription();
            loadWebView(viewHolder.webViewFullDesc, longDesc);
        }
    };

    /**
     * Replaces all rows with the elements of items in iteration order and refreshes the whole
     * list; null or empty input leaves the adapter empty. Passing a 2-item list after 5 rows
     * leaves 2 rows plus the footer.
     */
    public synchronized void notifyDataSetChanged(Collection<ShoppingCartItemModel> items) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        else {
            mItems.clear();
        }

        if (items != null && !items.isEmpty()) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * True when there are no rows; the footer is not counted.
     */
    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    public interface Callback {

        void onViewProductDetails(ProductBaseModel baseModel);

        void onAddToCart(ProductBaseModel baseModel, int quantity);

        void onChangeQuantity(String hashCode, int quantity);
    }

    /**
     * Loading the blank asset page first clears any description left from a previous product, so
     * an empty description leaves the view blank. Otherwise the settings are applied and the
     * refined HTML is loaded with no base URL over a transparent background.
     */
    private void loadWebView(WebView webViewDesc, String productDesc) {
        webViewDesc.loadUrl("file:///android_asset/empty.html");
        if (productDesc != null && !productDesc.isEmpty()) {
            webViewDesc.setWebChromeClient(new WebChromeClient());
            webViewDesc.getSettings().setJavaScriptEnabled(true);
            webViewDesc.getSettings().setDomStorageEnabled(true);
            webViewDesc.getSettings().setLoadWithOverviewMode(true);
            webViewDesc.getSettings().setUseWideViewPort(true);
            webViewDesc.setBackgroundColor(Color.parseColor("#00000000"));
            webViewDesc.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webViewDesc.loadDataWithBaseURL(null,
                    HtmlUtils.refineHtmlProductDescriptionContent(productDesc),
                    "text/html",
                    "utf-8",
                    null);
        }
    }

    /**
     * The label is hidden when its text is null or empty. A missing or unparseable colour falls
     * back to black.
     */
    private void displayTextContentLabel(TextView textView, String label, String labelColor) {
        if (label == null || label.isEmpty()) {
            textView.setVisibility(View.GONE);
        }
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(label);
            if (labelColor == null || labelColor.isEmpty()) {
                labelColor = "#000000";
            }
            try {
                textView.setTextColor(Color.parseColor(labelColor));
            } catch (IllegalArgumentException e) {
                textView.setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * A single layout is used for every content row.
     */
    private int getLayoutViaMode() {
        return R.layout.adapter_cross_sell_item_view;
    }

    private int getItemViewType() {
        return TYPE_LIST;
    }
}
