/*
 * Binds the colour image of a SwatchItemView to the ImageView with id imvColor and releases it on
 * unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.swatch;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SwatchItemView_ViewBinding implements Unbinder {
  private SwatchItemView target;

  public SwatchItemView_ViewBinding(SwatchItemView target) {
    this(target, target);
  }

  public SwatchItemView_ViewBinding(SwatchItemView target, View source) {
    this.target = target;

    // Throws if the id is missing or the found view is not an ImageView.
    target.imvColor = Utils.findRequiredViewAsType(source, R.id.imvColor, "field 'imvColor'", ImageView.class);
  }

  @Override
  public void unbind() {
    SwatchItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference marks the binding as spent.
    this.target = null;

    target.imvColor = null;
  }
}
