/*
 * Binds BoxStripeSepaDirectView to its layout by finding the required holder-name and IBAN edit
 * fields and the confirmation text view, and storing each in the target's fields. unbind nulls
 * those three fields and drops the target, so a second call throws IllegalStateException. After
 * unbind the view's getters and validate have no fields left to read.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxStripeSepaDirectView_ViewBinding implements Unbinder {
  private BoxStripeSepaDirectView target;

  public BoxStripeSepaDirectView_ViewBinding(BoxStripeSepaDirectView target) {
    this(target, target);
  }

  public BoxStripeSepaDirectView_ViewBinding(BoxStripeSepaDirectView target, View source) {
    this.target = target;

    target.edtAccountHolderName = Utils.findRequiredViewAsType(source, R.id.edtAccountHolderName, "field 'edtAccountHolderName'", EditText.class);
    target.edtIban = Utils.findRequiredViewAsType(source, R.id.edtIban, "field 'edtIban'", EditText.class);
    target.tvConfirmMessage = Utils.findRequiredViewAsType(source, R.id.tvConfirmMessage, "field 'tvConfirmMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    BoxStripeSepaDirectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAccountHolderName = null;
    target.edtIban = null;
    target.tvConfirmMessage = null;
  }
}
