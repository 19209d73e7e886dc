/*
 * Binds the rootView field of a BoxAdditionalRegisterView to the LinearLayout with that id under
 * the source view, failing at once if it is missing or of another type, and clears the field on
 * unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.register;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxAdditionalRegisterView_ViewBinding implements Unbinder {
  private BoxAdditionalRegisterView target;

  /**
   * Uses the view itself as the root for the lookup.
   */
  public BoxAdditionalRegisterView_ViewBinding(BoxAdditionalRegisterView target) {
    this(target, target);
  }

  public BoxAdditionalRegisterView_ViewBinding(BoxAdditionalRegisterView target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoxAdditionalRegisterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
