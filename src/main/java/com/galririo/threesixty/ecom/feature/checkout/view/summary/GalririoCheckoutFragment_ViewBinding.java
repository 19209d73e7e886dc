/*
 * Connects GalririoCheckoutFragment to its inflated layout. The constructor looks up each view by
 * id in the source view, casts it to the field's type and stores it in the fragment. For clickable
 * views it also attaches a listener that calls the matching handler. unbind reverses this by
 * clearing the fragment's view fields and removing the listeners, and it can run only once per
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
import com.galririo.threesixty.ecom.feature.checkout.view.custom.ShippingAddressView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class GalririoCheckoutFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already undone.
   */
  private GalririoCheckoutFragment target;

  /**
   * The clickable views are also kept here so unbind can still remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View tvItemsView;

  private View layoutOrderMethodView;

  private View tvPickupAddressView;

  private View boxShippingAddressView;

  private View tvContactDetailView;

  private View btnSubmitView;

  public GalririoCheckoutFragment_ViewBinding(final GalririoCheckoutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with a message naming the
    // field and handler. castView throws when the view has a different type.
    view = Utils.findRequiredView(source, R.id.tvItems, "field 'tvItems' and method 'onClickItems'");
    target.tvItems = Utils.castView(view, R.id.tvItems, "field 'tvItems'", TextView.class);
    tvItemsView = view;
    // ButterKnife's debouncing listener ignores clicks that follow the first one too quickly, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItems();
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutOrderMethod, "field 'layoutOrderMethod' and method 'onClickOrderMethod'");
    target.layoutOrderMethod = Utils.castView(view, R.id.layoutOrderMethod, "field 'layoutOrderMethod'", LinearLayout.class);
    layoutOrderMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderMethod();
      }
    });
    target.tvOrderMethod = Utils.findRequiredViewAsType(source, R.id.tvOrderMethod, "field 'tvOrderMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPickupAddress, "field 'tvPickupAddress' and method 'onClickAddress'");
    target.tvPickupAddress = Utils.castView(view, R.id.tvPickupAddress, "field 'tvPickupAddress'", TextView.class);
    tvPickupAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    // Tapping the pickup text and tapping the shipping box both reach onClickAddress; the
    // presenter decides which address screen follows.
    view = Utils.findRequiredView(source, R.id.boxShippingAddress, "field 'boxShippingAddress' and method 'onClickAddress'");
    target.boxShippingAddress = Utils.castView(view, R.id.boxShippingAddress, "field 'boxShippingAddress'", ShippingAddressView.class);
    boxShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContactDetail, "field 'tvContactDetail' and method 'onClickContactDetail'");
    target.tvContactDetail = Utils.castView(view, R.id.tvContactDetail, "field 'tvContactDetail'", TextView.class);
    tvContactDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContactDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    // Views without a handler are found and cast in one step and are not kept for unbind.
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    GalririoCheckoutFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItems = null;
    target.tvTotal = null;
    target.layoutOrderMethod = null;
    target.tvOrderMethod = null;
    target.tvPickupAddress = null;
    target.boxShippingAddress = null;
    target.tvContactDetail = null;
    target.btnSubmit = null;
    target.viewProcessing = null;

    // Removing the listeners drops their reference to the fragment, so the views no longer keep it
    // reachable.
    tvItemsView.setOnClickListener(null);
    tvItemsView = null;
    layoutOrderMethodView.setOnClickListener(null);
    layoutOrderMethodView = null;
    tvPickupAddressView.setOnClickListener(null);
    tvPickupAddressView = null;
    boxShippingAddressView.setOnClickListener(null);
    boxShippingAddressView = null;
    tvContactDetailView.setOnClickListener(null);
    tvContactDetailView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
