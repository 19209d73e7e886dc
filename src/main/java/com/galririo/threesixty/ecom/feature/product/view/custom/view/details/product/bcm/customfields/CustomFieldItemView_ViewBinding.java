/*
 * Binds tvName and tvValue of CustomFieldItemView to their ids in a source view, and clears both
 * on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.customfields;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CustomFieldItemView_ViewBinding implements Unbinder {
  private CustomFieldItemView target;

  @UiThread
  public CustomFieldItemView_ViewBinding(CustomFieldItemView target) {
    this(target, target);
  }

  @UiThread
  public CustomFieldItemView_ViewBinding(CustomFieldItemView target, View source) {
    this.target = target;

    // These lookups are required: a missing id, or a view that is not a TextView, fails here with
    // the quoted field name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFieldItemView target = this.target;
    // Blocks a repeated unbind, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
