/*
 * Holds the views of a wish list row that has an add to cart button. It wires four shared
 * handlers: taps on the content, taps on the cart icon, taps on the delete panel, and swipe
 * events. Unlike the plain offline row, it also binds a stock view and a red panel, neither of
 * which gets a listener here. The data fields start unset and hold the row's item for the
 * listeners.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.stock.StockBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

/**
 * Holder of a LIGHT_SPEED offline wish list row: swipe to delete, add to cart, tap to open the product.
 */
public class PtsOfflineWishListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.swipe)
    public SwipeLayout swipeLayout;
    @BindView(R.id.layout_delete)
    public View layoutDelete;
    @BindView(R.id.ivDelete)
    public ImageView ivDelete;
    @BindView(R.id.imvImage)
    public ImageView imvImage;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.viewProductPrice)
    public ProductPriceView viewProductPrice;
    @BindView(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;
    @BindView(R.id.rbRated)
    public CustomRatingBar rbRated;
    @BindView(R.id.tvReviewCounter)
    public TextView tvReviewCounter;
    @BindView(R.id.boxAlign)
    public LinearLayout boxAlign;
    @BindView(R.id.boxProductTagView)
    public ProductTagView boxProductTagView;
    @BindView(R.id.layoutWishListItem)
    public LinearLayout layoutWishListItem;
    @BindView(R.id.viewStockBuilder)
    public StockBuilderView viewStockBuilder;
    @BindView(R.id.imvAddToCart)
    public ImageView imvAddToCart;
    /**
     * Bound only; no listener or tag is set on it here.
     */
    @BindView(R.id.redLayoutLeft)
    public View redLayoutLeft;

    /**
     * Unset after construction (null, null and 0).
     */
    public WishList2ItemModel wishListV2Model;
    public ProductBaseModel productBaseModel;
    public int position;

    /**
     * Each clickable view and the swipe layout tag themselves with this holder, so the shared
     * listeners can find the row.
     */
    public PtsOfflineWishListViewHolder(View itemView, View.OnClickListener itemClickListener,
                                        View.OnClickListener addToCartClickListener,
                                        View.OnClickListener deleteClickListener,
                                        SimpleSwipeListener simpleSwipeListener) {
        super(itemView);
        // Must run before the views below are used, since they are null until bound.
        ButterKnife.bind(this, itemView);

        // The delete panel stays still under the sliding content.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

        layoutWishListItem.setOnClickListener(itemClickListener);
        layoutWishListItem.setTag(this);

        // The cart icon has its own listener and tag, separate from the item tap.
        imvAddToCart.setOnClickListener(addToCartClickListener);
        imvAddToCart.setTag(this);

        layoutDelete.setOnClickListener(deleteClickListener);
        layoutDelete.setTag(this);

        swipeLayout.addSwipeListener(simpleSwipeListener);
        swipeLayout.setTag(this);
    }
}
