/*
 * Address box for the billing address. All display logic comes from CheckoutAddressView, and this
 * class only supplies the prompt shown while no billing address is chosen.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.R;

/**
 * The billing address box of the checkout summary.
 */
public class BillingAddressView extends CheckoutAddressView {

    public BillingAddressView(Context context) {
        super(context);
    }

    public BillingAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BillingAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getHintId() {
        return R.string.checkout_label_select_billing_address;
    }
}
