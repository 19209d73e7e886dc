/*
 * Connects MagentoLoginFragmentV3 to its layout. The constructor finds each required view by id in
 * source and casts it into the fragment's field. It gives the login, guest-checkout and
 * forgot-password views debouncing click listeners that call the matching fragment method. The
 * three clickable views are kept in fields of their own so that unbind can detach their listeners
 * after clearing the fragment's fields, and it can do this once only.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.GalririoLoginSocialView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoLoginFragmentV3_ViewBinding implements Unbinder {
  private MagentoLoginFragmentV3 target;

  private View view2131362576;

  private View view2131362114;

  private View viewGuest;

  public MagentoLoginFragmentV3_ViewBinding(final MagentoLoginFragmentV3 target, View source) {
    this.target = target;

    View view;
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.boxSocialLogin = Utils.findRequiredViewAsType(source, R.id.boxSocialLogin, "field 'boxSocialLogin'", GalririoLoginSocialView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    // The button is found once and kept in view2131362576, which unbind later needs to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view2131362576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment also calls onClickLogin itself for prefilled credentials, without going
        // through this listener.
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCheckOutAsGuest, "field 'btnCheckOutAsGuest' and method 'onClickGuestCheckOut'");
    target.btnCheckOutAsGuest = Utils.castView(view, R.id.btnCheckOutAsGuest, "field 'btnCheckOutAsGuest'", Button.class);
    viewGuest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuestCheckOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onClickForgotPassword'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    view2131362114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
  }

  @Override
  public void unbind() {
    MagentoLoginFragmentV3 target = this.target;
    // target is null after the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no views; fragment code that touches them after unbind would
    // meet null.
    target.edtEmail = null;
    target.edtPassword = null;
    target.btnLogin = null;
    target.tvForgotPassword = null;
    target.boxSocialLogin = null;
    target.viewProcessing = null;
    target.btnCheckOutAsGuest = null;

    // Detaching the listeners drops the anonymous classes, each of which holds the fragment.
    view2131362576.setOnClickListener(null);
    view2131362576 = null;

    view2131362114.setOnClickListener(null);
    view2131362114 = null;

    viewGuest.setOnClickListener(null);
    viewGuest = null;
  }
}
