/*
 * Fills QuantityView's edtQuantity field from the layout by id when bound, and sets it back to
 * null on unbind. A second unbind throws, because the target reference is cleared on the first
 * call.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class QuantityView_ViewBinding implements Unbinder {
  private QuantityView target;

  public QuantityView_ViewBinding(QuantityView target) {
    this(target, target);
  }

  public QuantityView_ViewBinding(QuantityView target, View source) {
    this.target = target;

    // The lookup checks that the view is an EditText as well as that the id exists.
    target.edtQuantity = Utils.findRequiredViewAsType(source, R.id.edtQuantity, "field 'edtQuantity'", EditText.class);
  }

  @Override
  public void unbind() {
    QuantityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtQuantity = null;
  }
}
