/*
 * Binds the title text and delete icon of a selected filter row to the holder's fields and clears
 * them again. Lookups go through ButterKnife's Utils, which fail on a missing or mistyped view.
 * unbind nulls both fields and the target, so calling it twice throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class NavigationFilterAdapter$SelectedItemViewHolder_ViewBinding implements Unbinder {
  private NavigationFilterAdapter.SelectedItemViewHolder target;

  public NavigationFilterAdapter$SelectedItemViewHolder_ViewBinding(NavigationFilterAdapter.SelectedItemViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imvDelete = Utils.findRequiredViewAsType(source, R.id.imvDelete, "field 'imvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    NavigationFilterAdapter.SelectedItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imvDelete = null;
  }
}
