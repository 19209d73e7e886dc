/*
 * Binds a sorting option row. The constructor finds the check view and the title text view by id
 * in the source view and assigns them to the holder, and unbind nulls both fields. A second unbind
 * call throws, since the first one clears the target.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.sorting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public final class SortingOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortingOptionAdapter.ViewHolder target;

  public SortingOptionAdapter$ViewHolder_ViewBinding(SortingOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imvCheck = Utils.findRequiredView(source, R.id.imvCheck, "field 'imvCheck'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SortingOptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvCheck = null;
    target.tvTitle = null;
  }
}
