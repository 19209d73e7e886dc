/*
 * Binds LoginHeaderView's two indicator views as plain Views. Its two tab labels are bound as
 * TextViews with debounced click listeners that call onClickLogin and onClickCreateAccount. The
 * two numbered fields keep the tab labels so unbind can remove their listeners after nulling the
 * target's fields.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class LoginHeaderView_ViewBinding implements Unbinder {
  private LoginHeaderView target;

  private View view2131362384;

  private View view2131362405;

  public LoginHeaderView_ViewBinding(LoginHeaderView target) {
    this(target, target);
  }

  public LoginHeaderView_ViewBinding(final LoginHeaderView target, View source) {
    this.target = target;

    View view;
    // The indicator fields are typed View, so no cast is needed.
    target.viewLoginIndicator = Utils.findRequiredView(source, R.id.viewLoginIndicator, "field 'viewLoginIndicator'");
    target.viewCreateAccountIndicator = Utils.findRequiredView(source, R.id.viewCreateAccountIndicator, "field 'viewCreateAccountIndicator'");
    // One lookup serves both the field and the click method. castView then throws if tvLogin is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClickLogin'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    view2131362384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreateAccount, "field 'tvCreateAccount' and method 'onClickCreateAccount'");
    target.tvCreateAccount = Utils.castView(view, R.id.tvCreateAccount, "field 'tvCreateAccount'", TextView.class);
    view2131362405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateAccount();
      }
    });
  }

  @Override
  public void unbind() {
    LoginHeaderView target = this.target;
    // Nulling target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.tvCreateAccount = null;
    target.viewLoginIndicator = null;
    target.viewCreateAccountIndicator = null;

    // Detaching the listener drops its reference to the target.
    view2131362384.setOnClickListener(null);
    view2131362384 = null;

    view2131362405.setOnClickListener(null);
    view2131362405 = null;
  }
}
