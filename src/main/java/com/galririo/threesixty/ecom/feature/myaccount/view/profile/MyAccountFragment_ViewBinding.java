/*
 * Connects MyAccountFragment's annotated fields and click handlers to views found under the given
 * root view, and undoes that again in unbind. The constructor looks up each required id and stores
 * it in the matching fragment field. For clickable ids it adds a DebouncingOnClickListener that
 * calls the fragment's handler. Each view that gets a listener is also kept in a field here so
 * unbind can remove it. unbind clears the fragment's view fields and those listeners, and may run
 * only once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private MyAccountFragment target;

  /**
   * The views below are kept only so unbind can detach their click listeners.
   */
  private View myOrderView;
  private View wishListView;
  private View addressBookView;
  private View logOutView;
  private View editProfileView;
  private View changePasswordView;
  private View accountManagerView;

  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is missing or the view has the wrong type.
    // The quoted text names the field in that message.
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    // The raw view is kept for the listener and then cast to TextView for the fragment field.
    myOrderView = view = Utils.findRequiredView(source, R.id.tvMyOrder, "field 'tvMyOrder' and method 'onClickMyOrder'");
    target.tvMyOrder = Utils.castView(view, R.id.tvMyOrder, "field 'tvMyOrder'", TextView.class);
    // The debouncing listener drops repeated rapid taps, so one tap cannot call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyOrder();
      }
    });
    wishListView = view = Utils.findRequiredView(source, R.id.tvWishList, "field 'tvWishList' and method 'onClickWishlist'");
    target.tvWishList = Utils.castView(view, R.id.tvWishList, "field 'tvWishList'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWishlist();
      }
    });
    addressBookView = view = Utils.findRequiredView(source, R.id.tvAddressBook, "field 'tvAddressBook' and method 'onClickAddress'");
    target.tvAddressBook = Utils.castView(view, R.id.tvAddressBook, "field 'tvAddressBook'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    logOutView = view = Utils.findRequiredView(source, R.id.tvLogOut, "field 'tvLogout' and method 'onClickLogOut'");
    target.tvLogout = Utils.castView(view, R.id.tvLogOut, "field 'tvLogout'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogOut();
      }
    });
    // The box views are only shown or hidden by the fragment, so they get fields but no listeners.
    target.boxLogOut = Utils.findRequiredView(source, R.id.boxLogOut, "field 'boxLogOut'");
    target.boxChangePassword = Utils.findRequiredView(source, R.id.boxChangePassword, "field 'boxChangePassword'");
    target.boxMyOrders = Utils.findRequiredView(source, R.id.boxMyOrders, "field 'boxMyOrders'");
    target.boxWishList = Utils.findRequiredView(source, R.id.boxWishList, "field 'boxWishList'");
    target.boxAccountManager = Utils.findRequiredView(source, R.id.boxAccountManager, "field 'boxAccountManager'");
    // These three ids have click handlers but no fragment field, so only the listener holder keeps
    // them.
    view = Utils.findRequiredView(source, R.id.tvEditProfile, "method 'onClickEditProfile'");
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangePassword, "method 'onClickChangePassword'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccountManager, "method 'onClickAccountManager'");
    accountManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAccountManager();
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the fragment holds no views once unbind is done.
    target.viewProcessing = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvMyOrder = null;
    target.tvWishList = null;
    target.tvAddressBook = null;
    target.tvLogout = null;
    target.boxLogOut = null;
    target.boxChangePassword = null;
    target.boxMyOrders = null;
    target.boxWishList = null;
    target.boxAccountManager = null;

    // Removing the listeners stops these views from calling the fragment after unbind.
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    wishListView.setOnClickListener(null);
    wishListView = null;
    addressBookView.setOnClickListener(null);
    addressBookView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    accountManagerView.setOnClickListener(null);
    accountManagerView = null;
  }
}
