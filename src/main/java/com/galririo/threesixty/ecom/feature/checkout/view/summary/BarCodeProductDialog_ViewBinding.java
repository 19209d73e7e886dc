/*
 * Connects BarCodeProductDialog's root container, close text and progress view to its layout, and
 * routes taps on the close text to onClickCloseDialog through a debouncing listener. Each view
 * must exist with the expected type, or binding throws. unbind nulls the fields and removes the
 * click listener, and a second unbind throws.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BarCodeProductDialog_ViewBinding implements Unbinder {
  private BarCodeProductDialog target;

  private View tvCloseView;

  @UiThread
  public BarCodeProductDialog_ViewBinding(BarCodeProductDialog target) {
    // Views are searched from the window's decor view, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarCodeProductDialog_ViewBinding(final BarCodeProductDialog target, View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler. The view is found once and then cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onClickCloseDialog'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseDialog();
      }
    });
    target.progressBarScanDialog = Utils.findRequiredViewAsType(source, R.id.progressBarScanDialog, "field 'progressBarScanDialog'", ProcessingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarCodeProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvClose = null;
    target.progressBarScanDialog = null;

    // Removing the listener stops further close taps from reaching a dialog whose fields are now
    // null.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
