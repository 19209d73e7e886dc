/*
 * Finds the TextView with id tvTitle in the source view, assigns it to the target's tvTitle field,
 * and nulls that field on unbind; the one-argument constructor searches the target itself.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SingleConfigurableView_ViewBinding implements Unbinder {
  private SingleConfigurableView target;

  public SingleConfigurableView_ViewBinding(SingleConfigurableView target) {
    this(target, target);
  }

  public SingleConfigurableView_ViewBinding(SingleConfigurableView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleConfigurableView target = this.target;
    // target is nulled before the field, so calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
