/*
 * Connects BoxSortingDialog to its layout: the constructor finds the required RecyclerView by id
 * and stores it in the dialog's field, and unbind clears that field and this binder's target,
 * throwing if called a second time.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxSortingDialog_ViewBinding implements Unbinder {
  private BoxSortingDialog target;

  public BoxSortingDialog_ViewBinding(final BoxSortingDialog target, View source) {
    this.target = target;

    target.rcvSorting = Utils.findRequiredViewAsType(source, R.id.rcvSorting, "field 'rcvSorting'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BoxSortingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvSorting = null;
  }
}
