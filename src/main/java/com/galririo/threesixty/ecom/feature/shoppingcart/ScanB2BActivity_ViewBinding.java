/*
 * Finds ScanB2BActivity's views by id under a root view, stores them in the activity's fields, and
 * attaches click listeners that call clickEnterCode, closeScan and openFlash. unbind reverses all
 * of it and then lets the base binding clean up. A required view that is missing makes the lookup
 * throw, and the description string names the field and method in that error.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScanB2BActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScanB2BActivity target;

  /**
   * The three clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131297275;

  private View view2131296760;

  private View view2131297389;

  public ScanB2BActivity_ViewBinding(ScanB2BActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ScanB2BActivity_ViewBinding(final ScanB2BActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.barcodeScanner = Utils.findRequiredViewAsType(source, R.id.barcodeScanner, "field 'barcodeScanner'", DecoratedBarcodeView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_scan, "field 'progressBar'", ProcessingView.class);
    view = Utils.findRequiredView(source, R.id.lnEnterCode, "field 'lnEnterCode' and method 'clickEnterCode'");
    target.lnEnterCode = Utils.castView(view, R.id.lnEnterCode, "field 'lnEnterCode'", LinearLayout.class);
    view2131297275 = view;
    // The debouncing listener drops a click that arrives in quick succession after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeScanScreen, "field 'closeScanScreen' and method 'closeScan'");
    target.closeScanScreen = Utils.castView(view, R.id.closeScanScreen, "field 'closeScanScreen'", LinearLayout.class);
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.openCloseFlash, "field 'openCloseFlash' and method 'openFlash'");
    target.openCloseFlash = Utils.castView(view, R.id.openCloseFlash, "field 'openCloseFlash'", LinearLayout.class);
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFlash();
      }
    });
    target.imvClose = Utils.findRequiredViewAsType(source, R.id.imvClose, "field 'imvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScanB2BActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeScanner = null;
    target.progressBar = null;
    target.lnEnterCode = null;
    target.closeScanScreen = null;
    target.openCloseFlash = null;
    target.imvClose = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131297389.setOnClickListener(null);
    view2131297389 = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
