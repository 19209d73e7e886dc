/*
 * Binds EnterBarCodeView's message, divider line, input field and send button by id, and routes a
 * send-button tap through a debouncing listener to sendBarcode(). unbind() may run once; it nulls
 * all four fields and detaches the listener.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.scanner;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class EnterBarCodeView_ViewBinding implements Unbinder {
  private EnterBarCodeView target;

  private View btnSendBarcodeClickView;

  public EnterBarCodeView_ViewBinding(EnterBarCodeView target) {
    this(target, target);
  }

  public EnterBarCodeView_ViewBinding(final EnterBarCodeView target, View source) {
    this.target = target;

    target.tvSorry = Utils.findRequiredViewAsType(source, R.id.tvSorry, "field 'tvSorry'", TextView.class);
    // lineBottom is kept as a plain View, so no type cast is checked for it.
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    View view = Utils.findRequiredView(source, R.id.btnSendBarcode, "field 'btnSendBarcode' and method 'sendBarcode'");
    target.btnSendBarcode = Utils.castView(view, R.id.btnSendBarcode, "field 'btnSendBarcode'", Button.class);
    // Saved so unbind() can detach the listener after the field itself is nulled.
    btnSendBarcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBarcode();
      }
    });
    target.edtScanBarcode = Utils.findRequiredViewAsType(source, R.id.edtScanBarcode, "field 'edtScanBarcode'", EditText.class);
  }

  @Override
  public void unbind() {
    EnterBarCodeView target = this.target;
    // A second call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSorry = null;
    target.lineBottom = null;
    target.btnSendBarcode = null;
    target.edtScanBarcode = null;

    btnSendBarcodeClickView.setOnClickListener(null);
    btnSendBarcodeClickView = null;
  }
}
