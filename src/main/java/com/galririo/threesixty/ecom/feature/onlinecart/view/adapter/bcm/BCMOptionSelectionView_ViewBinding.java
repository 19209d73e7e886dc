/*
 * Generated binding that looks up the boxSelection container of BCMOptionSelectionView in a source
 * view, and clears it on unbind.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BCMOptionSelectionView_ViewBinding implements Unbinder {
  private BCMOptionSelectionView target;

  public BCMOptionSelectionView_ViewBinding(BCMOptionSelectionView target) {
    this(target, target);
  }

  public BCMOptionSelectionView_ViewBinding(BCMOptionSelectionView target, View source) {
    this.target = target;

    target.boxSelection = Utils.findRequiredViewAsType(source, R.id.boxSelection, "field 'boxSelection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BCMOptionSelectionView target = this.target;
    // Unbinding twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxSelection = null;
  }
}
