/*
 * Binds the dialog's rcvSorting field to the RecyclerView with the same id in the inflated layout,
 * throwing if it is missing or of another type. unbind clears the field and may run only once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxBcmSortingDialog_ViewBinding implements Unbinder {
  private BoxBcmSortingDialog target;

  public BoxBcmSortingDialog_ViewBinding(final BoxBcmSortingDialog target, View source) {
    this.target = target;

    target.rcvSorting = Utils.findRequiredViewAsType(source, R.id.rcvSorting, "field 'rcvSorting'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BoxBcmSortingDialog target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvSorting = null;
  }
}
