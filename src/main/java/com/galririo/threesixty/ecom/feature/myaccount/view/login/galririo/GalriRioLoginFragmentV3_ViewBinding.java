/*
 * Connects GalriRioLoginFragmentV3's annotated fields and click handlers to the views under a
 * given root. The constructor looks up each required id, assigns the view to the fragment and
 * installs debouncing click listeners, while unbind clears those fields and listeners again.
 * boxGuestCheckOut and btnCheckOutAsGuest both lead to onClickGuestCheckOut. unbind can succeed
 * only once, since it nulls target and a second call throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.GalririoLoginSocialView;

public class GalriRioLoginFragmentV3_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private GalriRioLoginFragmentV3 target;

  /**
   * Views that got listeners are kept here so unbind can remove those listeners after the
   * fragment's own fields are nulled.
   */
  private View boxGuestCheckOutView;

  private View btnLoginView;

  private View btnCreateAccountView;

  private View tvForgotPasswordView;

  private View btnCheckOutAsGuestView;

  public GalriRioLoginFragmentV3_ViewBinding(final GalriRioLoginFragmentV3 target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception carrying the description string when the id is
    // absent under source or the view is not of the expected class.
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.boxGuestCheckOut, "field 'boxGestCheckOut' and method 'onClickGuestCheckOut'");
    target.boxGestCheckOut = view;
    boxGuestCheckOutView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuestCheckOut();
      }
    });
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
    // The view is found once as a plain View and then cast, so the same reference serves both the
    // fragment's Button field and the listener kept for unbind.
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreateAccount, "field 'btnCreateAccount' and method 'onClickCreateAccount'");
    target.btnCreateAccount = view;
    btnCreateAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateAccount();
      }
    });
    target.viewSupportLoading = Utils.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
    target.viewLoadingLayout = Utils.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    target.boxSocialLogin = Utils.findRequiredViewAsType(source, R.id.boxSocialLogin, "field 'boxSocialLogin'", GalririoLoginSocialView.class);
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onClickForgotPassword'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    target.imvEmail = Utils.findRequiredViewAsType(source, R.id.imvEmail, "field 'imvEmail'", ImageView.class);
    // This button has no field in the fragment; it is looked up only to attach the guest checkout
    // handler.
    view = Utils.findRequiredView(source, R.id.btnCheckOutAsGuest, "method 'onClickGuestCheckOut'");
    btnCheckOutAsGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuestCheckOut();
      }
    });
  }

  @Override
  public void unbind() {
    GalriRioLoginFragmentV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
    this.target = null;

    target.edtEmail = null;
    target.edtPassword = null;
    target.boxGestCheckOut = null;
    target.viewLoading = null;
    target.btnLogin = null;
    target.btnCreateAccount = null;
    target.viewSupportLoading = null;
    target.viewLoadingLayout = null;
    target.boxSocialLogin = null;
    target.tvForgotPassword = null;
    target.imvEmail = null;

    // Removing the listeners stops the views from holding on to the fragment through their click
    // handlers.
    boxGuestCheckOutView.setOnClickListener(null);
    boxGuestCheckOutView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnCreateAccountView.setOnClickListener(null);
    btnCreateAccountView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    btnCheckOutAsGuestView.setOnClickListener(null);
    btnCheckOutAsGuestView = null;
  }
}
