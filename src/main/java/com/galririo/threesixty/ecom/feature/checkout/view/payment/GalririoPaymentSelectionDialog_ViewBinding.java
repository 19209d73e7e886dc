/*
 * Offers two constructors: one roots the lookups at the dialog window's decor view, the other at a
 * view the caller supplies. unbind clears both fields, and it can do so only once.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the option view and option container of GalririoPaymentSelectionDialog. Missing ids make
 * construction throw.
 */
public class GalririoPaymentSelectionDialog_ViewBinding implements Unbinder {
  private GalririoPaymentSelectionDialog target;

  public GalririoPaymentSelectionDialog_ViewBinding(GalririoPaymentSelectionDialog target) {
    // The decor view has the dialog's ids only after its content is set, which createLayout
    // ensures by calling setContentView before it binds.
    this(target, target.getWindow().getDecorView());
  }

  public GalririoPaymentSelectionDialog_ViewBinding(GalririoPaymentSelectionDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.optionOne = Utils.findRequiredViewAsType(source, R.id.payment_selection_one, "field 'optionOne'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.payment_methods_selection_root, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GalririoPaymentSelectionDialog target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionOne = null;
    target.rootView = null;
  }
}
