/*
 * Binds the fragment's cart list and processing indicator to views found under the given root, and
 * nulls both again on unbind. The constructor needs the inflated layout, and unbind may run only
 * once.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class CrossSellProductFragment_ViewBinding implements Unbinder {
  private CrossSellProductFragment target;

  public CrossSellProductFragment_ViewBinding(CrossSellProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without either view fails here, at bind time.
    target.rcvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rcvShoppingCart, "field 'rcvShoppingCart'", RecyclerView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    CrossSellProductFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvShoppingCart = null;
    target.viewProcessing = null;
  }
}
