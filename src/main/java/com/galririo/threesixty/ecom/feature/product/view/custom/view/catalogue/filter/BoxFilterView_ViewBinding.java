/*
 * Finds three views of a BoxFilterView by id inside a source view and stores them in its fields:
 * boxSelectedWrapper, boxSelected and boxItems. unbind nulls those fields again and refuses to run
 * a second time.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxFilterView_ViewBinding implements Unbinder {
  private BoxFilterView target;

  public BoxFilterView_ViewBinding(BoxFilterView target) {
    this(target, target);
  }

  public BoxFilterView_ViewBinding(BoxFilterView target, View source) {
    this.target = target;

    // The wrapper is kept as a plain View, while the other two must be LinearLayout or the cast
    // check throws.
    target.boxSelectedWrapper = Utils.findRequiredView(source, R.id.boxSelectedWrapper, "field 'boxSelectedWrapper'");
    target.boxSelected = Utils.findRequiredViewAsType(source, R.id.boxSelected, "field 'boxSelected'", LinearLayout.class);
    target.boxItems = Utils.findRequiredViewAsType(source, R.id.boxItems, "field 'boxItems'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoxFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.boxSelectedWrapper = null;
    target.boxSelected = null;
    target.boxItems = null;
  }
}
