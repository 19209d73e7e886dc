/*
 * Binds the three views of a filter item row to the holder's fields and clears them again. The
 * constructor looks up each id in the given source view through ButterKnife's Utils, which fails
 * when a view is missing or has the wrong type, and unbind sets the same fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class NavigationFilterAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NavigationFilterAdapter.ItemViewHolder target;

  public NavigationFilterAdapter$ItemViewHolder_ViewBinding(NavigationFilterAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.cboValue = Utils.findRequiredViewAsType(source, R.id.cboValue, "field 'cboValue'", CheckBox.class);
    target.viewWrapper = Utils.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
  }

  @Override
  public void unbind() {
    NavigationFilterAdapter.ItemViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cboValue = null;
    target.viewWrapper = null;
  }
}
