/*
 * Binds the address fragment's views for ButterKnife. The constructor looks up the scroll view,
 * form and processing view and routes clicks on the save button to onClickSave. unbind clears the
 * fields and removes the listener, and can run only once.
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

public class BCMUpdateAddressFragment_ViewBinding implements Unbinder {
  private BCMUpdateAddressFragment target;

  /**
   * Keeps the save button view so unbind can remove its click listener.
   */
  private View view2131362114;

  public BCMUpdateAddressFragment_ViewBinding(final BCMUpdateAddressFragment target, View source) {
    this.target = target;

    View view;
    target.scLayout = Utils.findRequiredViewAsType(source, R.id.scLayout, "field 'scLayout'", ScrollView.class);
    target.signUpFormView = Utils.findRequiredViewAsType(source, R.id.signUpFormView, "field 'signUpFormView'", BcmBoxSignUpFormView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    // The save button is looked up only to attach its click; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickSave'");
    view2131362114 = view;
    // The debouncing listener stops rapid repeated taps from each calling onClickSave.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    BCMUpdateAddressFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scLayout = null;
    target.signUpFormView = null;
    target.viewProcessing = null;

    view2131362114.setOnClickListener(null);
    view2131362114 = null;
  }
}
