/*
 * Links CustomFieldView's viewRoot field to the LinearLayout with id rootView in a source view,
 * and clears it on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.customfields;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CustomFieldView_ViewBinding implements Unbinder {
  private CustomFieldView target;

  @UiThread
  public CustomFieldView_ViewBinding(CustomFieldView target) {
    this(target, target);
  }

  @UiThread
  public CustomFieldView_ViewBinding(CustomFieldView target, View source) {
    this.target = target;

    // The field name and the view id differ: viewRoot is bound from R.id.rootView. Renaming either
    // one means this line must change too, and the view must be a LinearLayout or the lookup
    // fails.
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'viewRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFieldView target = this.target;
    // Throws if unbind has already run, since target is set to null on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
  }
}
