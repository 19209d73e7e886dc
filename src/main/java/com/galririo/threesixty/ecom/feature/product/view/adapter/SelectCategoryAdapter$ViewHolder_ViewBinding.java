/*
 * Binds the tvName field of SelectCategoryAdapter.ViewHolder to the selected_category_name
 * TextView found in the row view, and sets it back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public final class SelectCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCategoryAdapter.ViewHolder target;

  public SelectCategoryAdapter$ViewHolder_ViewBinding(SelectCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.selected_category_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCategoryAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
