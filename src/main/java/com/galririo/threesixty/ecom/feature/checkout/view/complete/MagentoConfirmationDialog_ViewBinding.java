/*
 * Looks up the two radio buttons and three buttons of MagentoConfirmationDialog in the inflated
 * source view and assigns them to the dialog's fields, and unbind nulls them again. Each lookup
 * fails on a missing id or a wrong widget type, and the error names the field. No click listeners
 * are set here; the dialog attaches its own in initListener.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoConfirmationDialog_ViewBinding implements Unbinder {
  private MagentoConfirmationDialog target;

  public MagentoConfirmationDialog_ViewBinding(MagentoConfirmationDialog target, View source) {
    this.target = target;

    target.orderSubmit = Utils.findRequiredViewAsType(source, R.id.rbtOrderSubmit, "field 'orderSubmit'", RadioButton.class);
    target.orderNotSubmit = Utils.findRequiredViewAsType(source, R.id.rbtOrderNotSubmit, "field 'orderNotSubmit'", RadioButton.class);
    target.ctnShopping = Utils.findRequiredViewAsType(source, R.id.btnContinueShopping, "field 'ctnShopping'", Button.class);
    target.viewOrders = Utils.findRequiredViewAsType(source, R.id.btnViewOrder, "field 'viewOrders'", Button.class);
    target.gotoCart = Utils.findRequiredViewAsType(source, R.id.btnGotoCart, "field 'gotoCart'", Button.class);
  }

  @Override
  public void unbind() {
    MagentoConfirmationDialog target = this.target;
    // Clearing target first means any later unbind call hits this check and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderSubmit = null;
    target.orderNotSubmit = null;
    target.ctnShopping = null;
    target.viewOrders = null;
    target.gotoCart = null;
  }
}
