/*
 * Attaches a StartingAtVerticalView's base price and starting-at TextViews plus its LinearLayout
 * box to children located by id, then drops them in unbind. The lookup order differs from the
 * horizontal variant, but the ids and field types are the same.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class StartingAtVerticalView_ViewBinding implements Unbinder {
  private StartingAtVerticalView target;

  public StartingAtVerticalView_ViewBinding(StartingAtVerticalView target) {
    this(target, target);
  }

  public StartingAtVerticalView_ViewBinding(StartingAtVerticalView target, View source) {
    this.target = target;

    target.tvBasePrice = Utils.findRequiredViewAsType(source, R.id.tvBasePrice, "field 'tvBasePrice'", TextView.class);
    target.tvStartingAt = Utils.findRequiredViewAsType(source, R.id.tvStartingAt, "field 'tvStartingAt'", TextView.class);
    target.boxStartingAt = Utils.findRequiredViewAsType(source, R.id.boxStartingAt, "field 'boxStartingAt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StartingAtVerticalView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeat call stops at the check above and never
    // reaches the already-cleared fields.
    this.target = null;

    target.tvBasePrice = null;
    target.tvStartingAt = null;
    target.boxStartingAt = null;
  }
}
