/*
 * Binds viewRoot and tvTitle into a BaseCustomOptionView and nulls them in unbind. Subclass
 * bindings call this constructor first and this unbind last, so these fields are set before theirs
 * and cleared after.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BaseCustomOptionView_ViewBinding implements Unbinder {
  private BaseCustomOptionView target;

  public BaseCustomOptionView_ViewBinding(BaseCustomOptionView target) {
    this(target, target);
  }

  public BaseCustomOptionView_ViewBinding(BaseCustomOptionView target, View source) {
    this.target = target;

    // viewRoot is kept as a plain View, but tvTitle must be a TextView or the typed lookup fails.
    target.viewRoot = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseCustomOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvTitle = null;
  }
}
