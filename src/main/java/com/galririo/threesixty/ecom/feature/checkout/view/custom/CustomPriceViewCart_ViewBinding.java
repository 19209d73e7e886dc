/*
 * Binds the row container of a CustomPriceViewCart by id and clears that field in unbind. Binding
 * throws if the layout lacks the id or holds another view type there, and a second unbind throws
 * because the target is already released.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CustomPriceViewCart_ViewBinding implements Unbinder {
  private CustomPriceViewCart target;

  public CustomPriceViewCart_ViewBinding(CustomPriceViewCart target) {
    this(target, target);
  }

  public CustomPriceViewCart_ViewBinding(CustomPriceViewCart target, View source) {
    this.target = target;

    target.layoutPriceRows = Utils.findRequiredViewAsType(source, R.id.layoutPriceRows, "field 'layoutPriceRows'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomPriceViewCart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPriceRows = null;
  }
}
