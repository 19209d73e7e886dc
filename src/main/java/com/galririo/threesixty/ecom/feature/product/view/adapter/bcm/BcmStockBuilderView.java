/*
 * Shows stock state and a quantity control for one wish-list item, and turns quantity edits into a
 * single callback. The quantity box reports changes to this view, which forwards them with the
 * stored BcmItemModel to its Callback; a removal is forwarded as quantity 0. build or
 * buildForOffline must run first, because they store the item that those callbacks pass on.
 * Offline mode hides the quantity box wrapper; the online build hides the quantity section only
 * for grouped products.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.bcm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.quantity.BoxQuantityView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BcmStockBuilderView extends CustomView implements BoxQuantityView.Callback {

    @BindView(R.id.viewQuantity)
    LinearLayout viewQuantity;
    @BindView(R.id.boxQuantity)
    BoxQuantityView boxQuantity;
    @BindView(R.id.boxQuantityWrapper)
    View boxQuantityWrapper;

    @BindView(R.id.tvOutStock)
    View tvOutOfStock;
    @BindView(R.id.tvConfigMessage)
    TextView tvConfigMessage;

    /**
     * Set by build or buildForOffline and passed back unchanged with every quantity event.
     */
    private BcmItemModel mBcmItemModel;

    private Callback mCallback;

    public BcmStockBuilderView(Context context) {
        super(context);
    }

    public BcmStockBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BcmStockBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        // Without this registration, no quantity change or removal from the box would reach
        // mCallback.
        boxQuantity.setCallback(this);
    }

    @Override
    public void onProductQuantityChanged(View v, int quantity) {
        if (mCallback != null) {
            mCallback.onUpdateNewBcmWishListQuantity(mBcmItemModel, quantity);
        }
    }

    @Override
    public void onRemoveShoppingCartItem(View v) {
        if (mCallback != null) {
            // Removal is reported as a new quantity of 0, not through a separate callback method.
            mCallback.onUpdateNewBcmWishListQuantity(mBcmItemModel, 0);
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Offline rows never show the quantity box. The out-of-stock label shows only when the product
     * is out of stock and showOutOfStock is true.
     */
    public void buildForOffline(BcmItemModel bcmItemModel, boolean showOutOfStock) {
        boxQuantityWrapper.setVisibility(View.GONE);

        this.mBcmItemModel = bcmItemModel;
        if (!mBcmItemModel.getProduct().isOutStock()) {
            tvOutOfStock.setVisibility(View.GONE);
        } else {
            tvOutOfStock.setVisibility(showOutOfStock ? View.VISIBLE : View.GONE);
        }
    }

    public void build(BcmItemModel bcmItemModel, boolean showOutOfStock) {
        this.mBcmItemModel = bcmItemModel;

        BCMProductModel product = bcmItemModel.getProduct();

        // out stock
        if (!product.isOutStock()) {
            tvOutOfStock.setVisibility(View.GONE);

        } else {
            tvOutOfStock.setVisibility(showOutOfStock ? View.VISIBLE : View.GONE);
        }

        // QUANTITY
        // We don't need to display product quantity for grouped product
        boolean isGrouped = product.getType().equalsIgnoreCase("grouped");
        viewQuantity.setVisibility(isGrouped ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads the box's current value directly, separately from what was last sent through the
     * callback.
     */
    public int getQuantity() {
        return boxQuantity.getQuantity();
    }

    public interface Callback {

        void onUpdateNewBcmWishListQuantity(BcmItemModel bcmItemModel, int newQuantity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_stock_view;
    }
}
