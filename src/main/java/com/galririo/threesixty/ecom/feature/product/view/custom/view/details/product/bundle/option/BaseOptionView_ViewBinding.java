/*
 * Binds viewRoot and tvTitle of BaseOptionView from its layout and clears them on unbind. Either
 * lookup fails when its id is absent, and tvTitle also fails when that view is not a TextView.
 * Calling unbind twice throws because target is already null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BaseOptionView_ViewBinding implements Unbinder {
  private BaseOptionView target;

  public BaseOptionView_ViewBinding(BaseOptionView target) {
    this(target, target);
  }

  public BaseOptionView_ViewBinding(BaseOptionView target, View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvTitle = null;
  }
}
