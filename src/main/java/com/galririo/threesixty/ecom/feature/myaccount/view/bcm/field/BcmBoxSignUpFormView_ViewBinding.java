/*
 * Looks up BcmBoxSignUpFormView's rootView, the LinearLayout that holds the form's field views,
 * and nulls it on unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BcmBoxSignUpFormView_ViewBinding implements Unbinder {
  private BcmBoxSignUpFormView target;

  public BcmBoxSignUpFormView_ViewBinding(BcmBoxSignUpFormView target) {
    this(target, target);
  }

  public BcmBoxSignUpFormView_ViewBinding(final BcmBoxSignUpFormView target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BcmBoxSignUpFormView target = this.target;
    // Target is nulled before the field is cleared, so any repeated unbind fails with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
