/*
 * Shows a wish list item's stock state and, for online items that aren't grouped products, a
 * quantity box. build or buildForOffline stores the item and sets what is visible. Quantity
 * changes and removals from the BoxQuantityView come back through this view, which forwards them
 * with the stored item to its own Callback, reporting a removal as quantity 0. initUI registers
 * this view with the box, so box events reach the callback only after that.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.quantity.BoxQuantityView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * Stock and quantity of a wish list item: the out-of-stock label, and a quantity box whose changes go to the callback.
 */
public class StockBuilderView extends CustomView implements BoxQuantityView.Callback {

    @BindView(R.id.boxQuantityWrapper)
    View boxQuantityWrapper;
    @BindView(R.id.tvOutStock)
    View tvOutOfStock;
    @BindView(R.id.tvConfigMessage)
    TextView tvConfigMessage;
    @BindView(R.id.boxQuantity)
    BoxQuantityView boxQuantity;
    @BindView(R.id.viewQuantity)
    LinearLayout viewQuantity;

    public StockBuilderView(Context context) {
        super(context);
    }

    public StockBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StockBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_stock_view;
    }

    /**
     * The item last passed to build or buildForOffline. It is null until one of them runs, and box
     * events before then pass null to the callback.
     */
    private WishList2ItemModel mWishList2ItemModel;

    private Callback mCallback;

    @Override
    protected void initUI() {
        boxQuantity.setCallback(this);
    }

    @Override
    public void onProductQuantityChanged(View v, int quantity) {
        if (mCallback != null) {
            mCallback.onUpdateNewWishListQuantity(mWishList2ItemModel, quantity);
        }
    }

    @Override
    public void onRemoveShoppingCartItem(View v) {
        if (mCallback != null) {
            // A removal is sent as a new quantity of 0, so the callback handles both cases through
            // one method.
            mCallback.onUpdateNewWishListQuantity(mWishList2ItemModel, 0);
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Offline lists have no quantity box: only the out-of-stock label, when it may show.
     */
    public void buildForOffline(WishList2ItemModel wishList2ItemModel, boolean showOutOfStock) {
        // Hides the whole quantity wrapper; build hides only viewQuantity.
        boxQuantityWrapper.setVisibility(View.GONE);

        this.mWishList2ItemModel = wishList2ItemModel;
        renderStock(wishList2ItemModel.getProductBaseModel(), showOutOfStock);
    }

    /**
     * Grouped products pick their quantities on the details screen, so they have no quantity box.
     */
    public void build(WishList2ItemModel wishList2ItemModel, boolean showOutOfStock) {
        this.mWishList2ItemModel = wishList2ItemModel;

        ProductBaseModel product = wishList2ItemModel.getProductBaseModel();
        renderStock(product, showOutOfStock);

        // The type test ignores case, so "Grouped" also counts. A null type is not grouped,
        // because equalsIgnoreCase(null) returns false.
        boolean isGrouped = "grouped".equalsIgnoreCase(product.getType());
        viewQuantity.setVisibility(isGrouped ? View.GONE : View.VISIBLE);
        // A stored quantity of 0 or less leaves the box's current value unchanged.
        if (!isGrouped && wishList2ItemModel.getQty() > 0) {
            boxQuantity.setQuantity(wishList2ItemModel.getQty());
        }
    }

    private void renderStock(ProductBaseModel product, boolean showOutOfStock) {
        // An in-stock item never shows the label. An out-of-stock item shows it only when
        // showOutOfStock is true.
        if (product.isInStock()) {
            tvOutOfStock.setVisibility(View.GONE);
        } else {
            tvOutOfStock.setVisibility(showOutOfStock ? View.VISIBLE : View.GONE);
        }
    }

    public int getQuantity() {
        return boxQuantity.getQuantity();
    }

    public interface Callback {

        void onUpdateNewWishListQuantity(WishList2ItemModel wishList2ItemModel, int newQuantity);
    }
}
