/*
 * Looks up the views BundleOptionItemView needs in a source view, stores them in its fields, and
 * clears them again on unbind. findRequiredViewAsType fails if an id is absent or the view has the
 * wrong type.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BundleOptionItemView_ViewBinding implements Unbinder {
  private BundleOptionItemView target;

  /**
   * Uses the target itself as the view to search, which suits a view whose layout is already
   * inflated into it.
   */
  public BundleOptionItemView_ViewBinding(BundleOptionItemView target) {
    this(target, target);
  }

  public BundleOptionItemView_ViewBinding(BundleOptionItemView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.boxSelection = Utils.findRequiredViewAsType(source, R.id.viewSelection, "field 'boxSelection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BundleOptionItemView target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.boxSelection = null;
  }
}
