/*
 * Address box for the shipping address. All display logic comes from CheckoutAddressView, and this
 * class only supplies the prompt shown while no shipping address is chosen.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.R;

/**
 * The shipping address box of the checkout summary.
 */
public class ShippingAddressView extends CheckoutAddressView {

    public ShippingAddressView(Context context) {
        super(context);
    }

    public ShippingAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShippingAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getHintId() {
        return R.string.checkout_label_select_shipping_address;
    }
}
