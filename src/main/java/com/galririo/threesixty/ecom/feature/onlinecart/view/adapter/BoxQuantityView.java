package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Quantity box of a cross-sell row: the product list's quantity box, reporting only quantity
 * changes. A product not yet in the cart has nothing to remove, so the quantity stays at one or
 * more.
 */
public class BoxQuantityView
        extends com.galririo.threesixty.ecom.feature.product.view.adapter.quantity.BoxQuantityView {

    public BoxQuantityView(Context context) {
        super(context);
    }

    public BoxQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxQuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(final Callback callback) {
        super.setCallback(callback == null ? null
                : new com.galririo.threesixty.ecom.feature.product.view.adapter.quantity
                        .BoxQuantityView.Callback() {
                    @Override
                    public void onProductQuantityChanged(View view, int quantity) {
                        callback.onProductQuantityChanged(view, quantity);
                    }

                    @Override
                    public void onRemoveShoppingCartItem(View view) {
                        callback.onProductQuantityChanged(view, getQuantity());
                    }
                });
    }

    public interface Callback {

        void onProductQuantityChanged(View view, int quantity);
    }
}
