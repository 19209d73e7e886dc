/*
 * Abstract contract for a view that holds a catalogue item's price and its add-to-cart control, so
 * screens can use any of its forms through one type. Subclasses implement every operation:
 * building from the shop's business settings and the product, placing content by gravity, showing
 * or hiding the cart and the price, tinting with a color filter, and redisplaying the price.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The price of a catalogue item with its add-to-cart button. The grid and card forms place them
 * to the left, center or right, by gravity.
 */
public abstract class PriceAddCartView extends CustomView {

    public PriceAddCartView(Context context) {
        super(context);
    }

    public PriceAddCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceAddCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void build(BusinessSettingModel businessSettingModel,
                               ProductBaseModel productBaseModel);

    public abstract void setGravity(int gravity);

    public abstract void showHideCart(int visibility);

    public abstract void setColorFilter(int color, PorterDuff.Mode mode);

    public abstract void setCallBack(Callback callback);

    public abstract void setPriceVisibility(int visibility);

    public abstract void displayPrice(ProductBaseModel productBaseModel);

    public interface Callback {

        /**
         * Receives the product that is to be added to the cart.
         */
        void onSelectedAddToCart(ProductBaseModel productBaseModel);
    }
}
