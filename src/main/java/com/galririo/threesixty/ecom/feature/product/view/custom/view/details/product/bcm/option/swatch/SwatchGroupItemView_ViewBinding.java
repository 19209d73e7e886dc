/*
 * Binds the colour container of a SwatchGroupItemView and nulls it on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.swatch;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SwatchGroupItemView_ViewBinding implements Unbinder {
  private SwatchGroupItemView target;

  public SwatchGroupItemView_ViewBinding(SwatchGroupItemView target) {
    this(target, target);
  }

  public SwatchGroupItemView_ViewBinding(SwatchGroupItemView target, View source) {
    this.target = target;

    // The field boxColor is looked up by the id boxGroupColor, so the names differ; the error
    // message names the field, not the id.
    target.boxColor = Utils.findRequiredViewAsType(source, R.id.boxGroupColor, "field 'boxColor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SwatchGroupItemView target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxColor = null;
  }
}
