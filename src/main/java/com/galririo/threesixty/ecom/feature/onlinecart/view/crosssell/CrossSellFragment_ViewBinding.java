/*
 * Connects CrossSellFragment to its root view. The list, checkout button and progress view are
 * found by id, and checkout clicks go through a debouncing listener to onClickCheckOut. unbind
 * clears the fields and the listener, and it may run only once.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class CrossSellFragment_ViewBinding implements Unbinder {
  private CrossSellFragment target;

  private View btnCheckOutView;

  public CrossSellFragment_ViewBinding(final CrossSellFragment target, View source) {
    this.target = target;

    View view;
    target.rcvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rcvShoppingCart, "field 'rcvShoppingCart'", RecyclerView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    // A layout without the checkout button fails here, with the field and method named in the
    // message.
    view = Utils.findRequiredView(source, R.id.btnCheckOut, "field 'btnCheckOut' and method 'onClickCheckOut'");
    target.btnCheckOut = view;
    // Kept so unbind can remove the listener after the fragment's field is nulled.
    btnCheckOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckOut();
      }
    });
  }

  @Override
  public void unbind() {
    CrossSellFragment target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvShoppingCart = null;
    target.btnCheckOut = null;
    target.viewProcessing = null;

    // Detaching the listener stops the button from keeping a reference to the unbound fragment.
    btnCheckOutView.setOnClickListener(null);
    btnCheckOutView = null;
  }
}
