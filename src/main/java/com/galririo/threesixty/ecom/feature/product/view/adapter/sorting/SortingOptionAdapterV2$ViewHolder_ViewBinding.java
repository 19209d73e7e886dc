/*
 * Binds a row of the V2 sorting list. The constructor looks up the select icon and the title by id
 * in the source view, casts each to its expected widget type and stores them in the holder. Unbind
 * nulls both fields and clears the target, so calling it twice throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.sorting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public final class SortingOptionAdapterV2$ViewHolder_ViewBinding implements Unbinder {
  private SortingOptionAdapterV2.ViewHolder target;

  public SortingOptionAdapterV2$ViewHolder_ViewBinding(SortingOptionAdapterV2.ViewHolder target,
      View source) {
    this.target = target;

    target.imvSelect = Utils.findRequiredViewAsType(source, R.id.imvSelect, "field 'imvSelect'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SortingOptionAdapterV2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvSelect = null;
    target.tvTitle = null;
  }
}
