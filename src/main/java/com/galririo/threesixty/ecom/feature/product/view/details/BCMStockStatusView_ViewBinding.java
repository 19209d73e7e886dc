/*
 * Binds the BCMStockStatusView's text and image children by id and clears them in unbind. The
 * one-argument constructor searches the view's own hierarchy. A missing id or a view of the wrong
 * class throws IllegalStateException at bind time, and calling unbind a second time throws too.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BCMStockStatusView_ViewBinding implements Unbinder {
  private BCMStockStatusView target;

  public BCMStockStatusView_ViewBinding(BCMStockStatusView target) {
    this(target, target);
  }

  public BCMStockStatusView_ViewBinding(BCMStockStatusView target, View source) {
    this.target = target;

    target.tvStockStatus = Utils.findRequiredViewAsType(source, R.id.tvStockStatus, "field 'tvStockStatus'", TextView.class);
    target.imvStockStatus = Utils.findRequiredViewAsType(source, R.id.imvStockStatus, "field 'imvStockStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    BCMStockStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockStatus = null;
    target.imvStockStatus = null;
  }
}
