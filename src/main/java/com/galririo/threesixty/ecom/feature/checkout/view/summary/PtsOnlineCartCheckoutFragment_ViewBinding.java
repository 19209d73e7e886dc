/*
 * Wires the checkout summary fragment to its layout. The constructor looks up each widget in the
 * given root view and assigns it to the fragment's fields, and for six of those views it also
 * attaches a click listener that forwards to the fragment's handler. The views that get a listener
 * are also kept here so unbind can detach those listeners later. unbind is the single teardown
 * step: it clears the fragment's view fields and the listeners, and it can run only once per
 * binding.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.BillingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CouponView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CustomerInfoView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.ShippingAddressView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class PtsOnlineCartCheckoutFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private PtsOnlineCartCheckoutFragment target;

    /**
     * Views that received a click listener in the constructor, held only so unbind can remove
     * those listeners; each is the same object as the matching fragment field.
     */
    private View shippingMethodClickView;
    private View paymentMethodClickView;
    private View billingAddressClickView;
    private View shippingAddressClickView;
    private View placeOrderClickView;
    private View customerInfoClickView;

    /**
     * source is the inflated root to search. Every lookup here is required, so ButterKnife throws
     * IllegalStateException, naming the field from the description string, if an id is absent or
     * the view has the wrong type.
     */
    public PtsOnlineCartCheckoutFragment_ViewBinding(final PtsOnlineCartCheckoutFragment target, View source) {
        this.target = target;

        target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
        // A view that is both a field and a click target is found once as a plain View. It is then
        // cast for the field and reused for the listener, so the field, the stored click view and
        // the listener all refer to the same object.
        View view = Utils.findRequiredView(source, R.id.tvShippingMethod, "field 'tvShippingMethod' and method 'onClickShippingMethod'");
        target.tvShippingMethod = Utils.castView(view, R.id.tvShippingMethod, "field 'tvShippingMethod'", TextView.class);
        shippingMethodClickView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has
        // finished dispatching, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShippingMethod();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod' and method 'onClickPaymentMethod'");
        target.tvPaymentMethod = Utils.castView(view, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
        paymentMethodClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPaymentMethod();
            }
        });
        view = Utils.findRequiredView(source, R.id.boxBillingAddress, "field 'boxBillingAddress' and method 'onClickBillingAddress'");
        target.boxBillingAddress = Utils.castView(view, R.id.boxBillingAddress, "field 'boxBillingAddress'", BillingAddressView.class);
        billingAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBillingAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.boxShippingAddress, "field 'boxShippingAddress' and method 'onClickShippingAddress'");
        target.boxShippingAddress = Utils.castView(view, R.id.boxShippingAddress, "field 'boxShippingAddress'", ShippingAddressView.class);
        shippingAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShippingAddress();
            }
        });
        // These two containers, and the coupon views below, are bound as fields only; tapping them
        // reaches no handler through this class.
        target.boxShippingMethod = Utils.findRequiredViewAsType(source, R.id.boxShippingMethod, "field 'boxShippingMethod'", LinearLayout.class);
        target.boxPaymentMethod = Utils.findRequiredViewAsType(source, R.id.boxPaymentMethod, "field 'boxPaymentMethod'", LinearLayout.class);
        // Debouncing matters most here: a double tap on the place-order button still gives a
        // single onClickPlaceOrder call.
        view = Utils.findRequiredView(source, R.id.btnPlaceOrder, "field 'btnPlaceOrder' and method 'onClickPlaceOrder'");
        target.btnPlaceOrder = Utils.castView(view, R.id.btnPlaceOrder, "field 'btnPlaceOrder'", Button.class);
        placeOrderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlaceOrder();
            }
        });
        target.boxCouponView = Utils.findRequiredViewAsType(source, R.id.boxCouponView, "field 'boxCouponView'", CouponView.class);
        target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'layoutCoupon'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.boxCustomerInfo, "field 'boxCustomerInfo' and method 'onClickCustomerInfo'");
        target.boxCustomerInfo = Utils.castView(view, R.id.boxCustomerInfo, "field 'boxCustomerInfo'", CustomerInfoView.class);
        customerInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCustomerInfo();
            }
        });
        target.labelCustomerInfo = Utils.findRequiredViewAsType(source, R.id.labelCustomerInfo, "field 'labelCustomerInfo'", TextView.class);
        target.labelBillingAddress = Utils.findRequiredViewAsType(source, R.id.labelBillingAddress, "field 'labelBillingAddress'", TextView.class);
        target.labelShippingAddress = Utils.findRequiredViewAsType(source, R.id.labelShippingAddress, "field 'labelShippingAddress'", TextView.class);
        target.labelShippingMethod = Utils.findRequiredViewAsType(source, R.id.labelShippingMethod, "field 'labelShippingMethod'", TextView.class);
        target.labelPaymentMethod = Utils.findRequiredViewAsType(source, R.id.labelPaymentMethod, "field 'labelPaymentMethod'", TextView.class);
        // The lookups do not depend on each other, so their order only decides which missing id is
        // reported first.
        target.layoutCustomerInfo = Utils.findRequiredViewAsType(source, R.id.layoutCustomerInfo, "field 'layoutCustomerInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first makes a repeated unbind fail with the
        // exception instead of touching the fragment again.
        PtsOnlineCartCheckoutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields means the fragment no longer holds the view tree after
        // unbind, even if the fragment itself lives on.
        target.viewProcessing = null;
        target.tvShippingMethod = null;
        target.tvPaymentMethod = null;
        target.boxBillingAddress = null;
        target.boxShippingAddress = null;
        target.boxShippingMethod = null;
        target.boxPaymentMethod = null;
        target.btnPlaceOrder = null;
        target.boxCouponView = null;
        target.layoutCoupon = null;
        target.boxCustomerInfo = null;
        target.labelCustomerInfo = null;
        target.labelBillingAddress = null;
        target.labelShippingAddress = null;
        target.labelShippingMethod = null;
        target.labelPaymentMethod = null;
        target.layoutCustomerInfo = null;

        // Detaching each listener drops the anonymous listener's hold on the fragment through
        // target. Clearing the stored view afterwards leaves this binding holding no views either.
        shippingMethodClickView.setOnClickListener(null);
        shippingMethodClickView = null;
        paymentMethodClickView.setOnClickListener(null);
        paymentMethodClickView = null;
        billingAddressClickView.setOnClickListener(null);
        billingAddressClickView = null;
        shippingAddressClickView.setOnClickListener(null);
        shippingAddressClickView = null;
        placeOrderClickView.setOnClickListener(null);
        placeOrderClickView = null;
        customerInfoClickView.setOnClickListener(null);
        customerInfoClickView = null;
    }
}
