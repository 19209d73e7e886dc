/*
 * Binds the single title view of a section header row to the holder and clears it again. The
 * lookup fails on a missing or mistyped view, and unbind throws if it runs a second time.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class NavigationFilterAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private NavigationFilterAdapter.TitleViewHolder target;

  public NavigationFilterAdapter$TitleViewHolder_ViewBinding(NavigationFilterAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationFilterAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
