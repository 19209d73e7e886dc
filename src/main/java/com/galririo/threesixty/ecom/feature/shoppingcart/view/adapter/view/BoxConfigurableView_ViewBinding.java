/*
 * Stores the LinearLayout with id boxOption, found in the source view, in the target's boxOption
 * field, and nulls that field on unbind; the one-argument constructor searches the target view
 * itself.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxConfigurableView_ViewBinding implements Unbinder {
  private BoxConfigurableView target;

  public BoxConfigurableView_ViewBinding(BoxConfigurableView target) {
    this(target, target);
  }

  public BoxConfigurableView_ViewBinding(BoxConfigurableView target, View source) {
    this.target = target;

    target.boxOption = Utils.findRequiredViewAsType(source, R.id.boxOption, "field 'boxOption'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoxConfigurableView target = this.target;
    // Nulling target before clearing the field makes the binder single-use, so a second unbind
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxOption = null;
  }
}
