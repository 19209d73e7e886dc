/*
 * Binds a MagentoCheckoutFragment's twelve layout views with ButterKnife and routes clicks on six
 * of them to the fragment's onClick methods through debounced listeners. The constructor looks up
 * each required view by id, type-checks it and assigns the fragment field. The clickable views are
 * also stored here because unbind clears the fragment fields before it detaches their listeners.
 * unbind must run at most once.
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

public class MagentoCheckoutFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind call is caught.
   */
  private MagentoCheckoutFragment target;

  /**
   * Kept so unbind can still reach these six views after it has nulled the fragment's own fields.
   */
  private View tvShippingMethodView;

  private View boxBillingAddressView;

  private View boxShippingAddressView;

  private View tvPaymentMethodView;

  private View btnPlaceOrderView;

  private View boxCustomerInfoView;

  /**
   * Each anonymous listener captures target itself, so it keeps calling the fragment until unbind
   * detaches it from its view.
   */
  public MagentoCheckoutFragment_ViewBinding(final MagentoCheckoutFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and the click method from this string, when
    // source has no view with this id.
    view = Utils.findRequiredView(source, R.id.boxBillingAddress, "field 'boxBillingAddress' and method 'onClickBillingAddress'");
    // Fails with a type message if the layout's view is not a BillingAddressView.
    target.boxBillingAddress = Utils.castView(view, R.id.boxBillingAddress, "field 'boxBillingAddress'", BillingAddressView.class);
    boxBillingAddressView = view;
    // Clicks on debounced views are ignored until the main thread runs the reset posted by the
    // last accepted click, so repeated taps in that gap reach onClickBillingAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBillingAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.boxShippingAddress, "field 'boxShippingAddress' and method 'onClickShippingAddress'");
    target.boxShippingAddress = Utils.castView(view, R.id.boxShippingAddress, "field 'boxShippingAddress'", ShippingAddressView.class);
    boxShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShippingAddress();
      }
    });
    // This view has no listener, so it goes straight into the fragment field and needs no copy in
    // this object.
    target.boxCouponView = Utils.findRequiredViewAsType(source, R.id.boxCouponView, "field 'boxCouponView'", CouponView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    view = Utils.findRequiredView(source, R.id.tvShippingMethod, "field 'tvShippingMethod' and method 'onClickShippingMethod'");
    target.tvShippingMethod = Utils.castView(view, R.id.tvShippingMethod, "field 'tvShippingMethod'", TextView.class);
    tvShippingMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShippingMethod();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod' and method 'onClickPaymentMethod'");
    target.tvPaymentMethod = Utils.castView(view, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    tvPaymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPaymentMethod();
      }
    });
    target.boxShippingMethod = Utils.findRequiredViewAsType(source, R.id.boxShippingMethod, "field 'boxShippingMethod'", LinearLayout.class);
    target.boxPaymentMethod = Utils.findRequiredViewAsType(source, R.id.boxPaymentMethod, "field 'boxPaymentMethod'", LinearLayout.class);
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'layoutCoupon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnPlaceOrder, "field 'btnPlaceOrder' and method 'onClickPlaceOrder'");
    // MagentoCheckoutFragment.enablePlaceOrder toggles this button, which works only while this
    // binding is in place, because after unbind the field is null. A disabled button sends no
    // clicks to the listener below.
    target.btnPlaceOrder = Utils.castView(view, R.id.btnPlaceOrder, "field 'btnPlaceOrder'", Button.class);
    btnPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaceOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.boxCustomerInfo, "field 'boxCustomerInfo' and method 'onClickCustomerInfo'");
    target.boxCustomerInfo = Utils.castView(view, R.id.boxCustomerInfo, "field 'boxCustomerInfo'", CustomerInfoView.class);
    boxCustomerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerInfo();
      }
    });
    // Reached only when all earlier lookups succeeded; a missing view aborts construction with
    // only part of the fragment's fields assigned.
    target.layoutCustomerInfo = Utils.findRequiredViewAsType(source, R.id.layoutCustomerInfo, "field 'layoutCustomerInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MagentoCheckoutFragment target = this.target;
    // A second call throws here; without this check, the listener-view fields nulled on the first
    // call would cause a NullPointerException below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these views, such as enablePlaceOrder, sees null.
    target.boxBillingAddress = null;
    target.boxShippingAddress = null;
    target.boxCouponView = null;
    target.viewProcessing = null;
    target.tvShippingMethod = null;
    target.tvPaymentMethod = null;
    target.boxShippingMethod = null;
    target.boxPaymentMethod = null;
    target.layoutCoupon = null;
    target.btnPlaceOrder = null;
    target.boxCustomerInfo = null;
    target.layoutCustomerInfo = null;

    // Detaching each listener drops the view's hold on the fragment.
    tvShippingMethodView.setOnClickListener(null);
    tvShippingMethodView = null;
    boxBillingAddressView.setOnClickListener(null);
    boxBillingAddressView = null;
    boxShippingAddressView.setOnClickListener(null);
    boxShippingAddressView = null;
    tvPaymentMethodView.setOnClickListener(null);
    tvPaymentMethodView = null;
    btnPlaceOrderView.setOnClickListener(null);
    btnPlaceOrderView = null;
    boxCustomerInfoView.setOnClickListener(null);
    boxCustomerInfoView = null;
  }
}
