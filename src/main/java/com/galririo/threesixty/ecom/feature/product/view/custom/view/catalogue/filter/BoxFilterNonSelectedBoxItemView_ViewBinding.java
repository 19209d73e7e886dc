/*
 * Looks up the radio button of a BoxFilterNonSelectedBoxItemView inside a source view and stores
 * it in the view's field. unbind clears that field again. The one-argument constructor searches
 * the item view itself.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxFilterNonSelectedBoxItemView_ViewBinding implements Unbinder {
  private BoxFilterNonSelectedBoxItemView target;

  public BoxFilterNonSelectedBoxItemView_ViewBinding(BoxFilterNonSelectedBoxItemView target) {
    this(target, target);
  }

  public BoxFilterNonSelectedBoxItemView_ViewBinding(BoxFilterNonSelectedBoxItemView target,
      View source) {
    this.target = target;

    target.rbtnValue = Utils.findRequiredViewAsType(source, R.id.rbtnValue, "field 'rbtnValue'", RadioButton.class);
  }

  @Override
  public void unbind() {
    BoxFilterNonSelectedBoxItemView target = this.target;
    // A second unbind call fails here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtnValue = null;
  }
}
