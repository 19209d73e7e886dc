/*
 * Connects a BCMEditProfileFragment to its inflated layout. The constructor looks up the scroll
 * view, sign-up form and processing view by id and assigns them to the fragment's fields. It also
 * sends clicks on the save button to onClickSaveProfile. unbind reverses this by nulling the
 * fields and detaching the click listener, and it can succeed only once, because a second call
 * finds target already cleared and throws.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.BcmBoxSignUpFormView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BCMEditProfileFragment_ViewBinding implements Unbinder {
  private BCMEditProfileFragment target;

  /**
   * Holds the save button so unbind can remove its click listener without looking the view up
   * again.
   */
  private View view2131296646;

  public BCMEditProfileFragment_ViewBinding(final BCMEditProfileFragment target, View source) {
    this.target = target;

    View view;
    target.scLayout = Utils.findRequiredViewAsType(source, R.id.scLayout, "field 'scLayout'", ScrollView.class);
    target.signUpFormView = Utils.findRequiredViewAsType(source, R.id.signUpFormView, "field 'signUpFormView'", BcmBoxSignUpFormView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    view = Utils.findRequiredView(source, R.id.btnEditProfileSaveChange, "method 'onClickSaveProfile'");
    view2131296646 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a double tap
    // calls onClickSaveProfile only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveProfile();
      }
    });
  }

  @Override
  public void unbind() {
    BCMEditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scLayout = null;
    target.signUpFormView = null;
    target.viewProcessing = null;

    view2131296646.setOnClickListener(null);
    view2131296646 = null;
  }
}
