/*
 * Placeholder Stripe payment box for methods that need no extra input. It inflates
 * cs_custom_aditional_empty_view, always passes validate, ignores setDefaultSelection and returns
 * null from every getter. It never calls the CallBack, so the submit button state is left to the
 * host.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.R;

public class BoxStripeEmptyView extends BaseStripePaymentView {

    public BoxStripeEmptyView(Context context) {
        super(context);
    }

    public BoxStripeEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxStripeEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_aditional_empty_view;
    }

    /**
     * Always true, so checkout can proceed without any entry in this box.
     */
    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public String getAccountHolderName() {
        return null;
    }

    @Override
    public void setDefaultSelection(String id) {

    }

    @Override
    public String getSelectedBank() {
        return null;
    }

    @Override
    public String getSelectedCountry() {
        return null;
    }

    @Override
    public String getIbanCode() {
        return null;
    }

}
