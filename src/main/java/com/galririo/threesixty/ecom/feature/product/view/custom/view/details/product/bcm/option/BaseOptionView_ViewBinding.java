/*
 * Binds and releases the one view field of a BaseOptionView in the ButterKnife way: the
 * constructor looks up viewRoot by id in the source view and fails if it is absent, and unbind
 * nulls it.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option;

import android.view.View;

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
  }

  @Override
  public void unbind() {
    BaseOptionView target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
  }
}
