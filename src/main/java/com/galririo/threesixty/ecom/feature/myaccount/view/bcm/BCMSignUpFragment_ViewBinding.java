/*
 * Binds the sign-up fragment's views for ButterKnife. The constructor looks up the scroll view,
 * form, processing view and sign-up button in the inflated layout, and routes clicks on the button
 * to onClickSignUp. unbind clears those fields and removes the click listener, and can run only
 * once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BcmBoxSignUpFormView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BCMSignUpFragment_ViewBinding implements Unbinder {
  private BCMSignUpFragment target;

  /**
   * Keeps the button view so unbind can remove its click listener.
   */
  private View view2131362809;

  public BCMSignUpFragment_ViewBinding(final BCMSignUpFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at binding time when the view is missing or has another type, naming the
    // field in the message.
    target.scLayout = Utils.findRequiredViewAsType(source, R.id.scLayout, "field 'scLayout'", ScrollView.class);
    target.signUpFormView = Utils.findRequiredViewAsType(source, R.id.signUpFormView, "field 'signUpFormView'", BcmBoxSignUpFormView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    view = Utils.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp' and method 'onClickSignUp'");
    target.btnSignUp = Utils.castView(view, R.id.btnSignUp, "field 'btnSignUp'", Button.class);
    view2131362809 = view;
    // The debouncing listener stops rapid repeated taps from each calling onClickSignUp.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
  }

  @Override
  public void unbind() {
    BCMSignUpFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scLayout = null;
    target.signUpFormView = null;
    target.viewProcessing = null;
    target.btnSignUp = null;

    view2131362809.setOnClickListener(null);
    view2131362809 = null;
  }
}
