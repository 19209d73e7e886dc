/*
 * Binds the imvAction ImageView inside a CircularMenuButtonView and clears that field again on
 * unbind, which throws if it is called twice.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CircularMenuButtonView_ViewBinding implements Unbinder {
  private CircularMenuButtonView target;

  public CircularMenuButtonView_ViewBinding(CircularMenuButtonView target) {
    this(target, target);
  }

  public CircularMenuButtonView_ViewBinding(CircularMenuButtonView target, View source) {
    this.target = target;

    // Throws at bind time when imvAction is missing or is not an ImageView.
    target.imvAction = Utils.findRequiredViewAsType(source, R.id.imvAction, "field 'imvAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircularMenuButtonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvAction = null;
  }
}
