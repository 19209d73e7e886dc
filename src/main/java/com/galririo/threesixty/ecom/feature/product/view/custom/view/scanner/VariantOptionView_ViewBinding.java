/*
 * Finds the TextView with id tvVariantOption under a source view and assigns it to a
 * VariantOptionView's tvVariantOption field; unbind() clears that field and can run only once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.scanner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class VariantOptionView_ViewBinding implements Unbinder {
  private VariantOptionView target;

  public VariantOptionView_ViewBinding(VariantOptionView target) {
    this(target, target);
  }

  public VariantOptionView_ViewBinding(VariantOptionView target, View source) {
    this.target = target;

    target.tvVariantOption = Utils.findRequiredViewAsType(source, R.id.tvVariantOption, "field 'tvVariantOption'", TextView.class);
  }

  @Override
  public void unbind() {
    VariantOptionView target = this.target;
    // Throws if unbind() already ran, since that call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVariantOption = null;
  }
}
