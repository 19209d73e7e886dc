package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;

/**
 * The LightSpeed price summary. The shop sends every price line, including empty ones, so lines
 * without an amount are left out.
 */
public class LightSpeedCustomPriceViewCart extends CustomPriceViewCart {

    public LightSpeedCustomPriceViewCart(Context context) {
        super(context);
    }

    public LightSpeedCustomPriceViewCart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LightSpeedCustomPriceViewCart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isShown(CartPriceModel price) {
        return price.getPrice() != null && price.getPrice() != 0;
    }
}
