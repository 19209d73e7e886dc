/*
 * Stores the LinearLayout with id boxSelection, found in the source view, in the field of
 * BoxSelectionView on construction and clears it on unbind; with one argument the target view
 * itself is searched.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxSelectionView_ViewBinding implements Unbinder {
  private BoxSelectionView target;

  public BoxSelectionView_ViewBinding(BoxSelectionView target) {
    this(target, target);
  }

  public BoxSelectionView_ViewBinding(BoxSelectionView target, View source) {
    this.target = target;

    target.boxSelection = Utils.findRequiredViewAsType(source, R.id.boxSelection, "field 'boxSelection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoxSelectionView target = this.target;
    // Nulling target first makes the binder single-use, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxSelection = null;
  }
}
