/*
 * Connects BCMViewCartDialog's annotated fields and click handlers to views in its layout, and
 * later undoes that wiring. The constructor looks up each required view by id under the source
 * view and throws if one is missing or of the wrong type. It then attaches debouncing listeners
 * that forward to the dialog's four click handlers. unbind clears the dialog's fields and detaches
 * every listener, and it can run only once per binding.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CustomPriceViewCart;

public class BCMViewCartDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as released.
   */
  private BCMViewCartDialog target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View viewTop;

  private View viewContent;

  private View imvClose;

  private View tvEdit;

  @UiThread
  public BCMViewCartDialog_ViewBinding(BCMViewCartDialog target) {
    // Dialog variant: views are searched from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BCMViewCartDialog_ViewBinding(final BCMViewCartDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the expected class.
    // The quoted text names the member in that error.
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layoutPrice, "field 'layoutPrice'", LinearLayout.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    target.layoutPriceView = Utils.findRequiredViewAsType(source, R.id.layoutPriceView, "field 'layoutPriceView'", CustomPriceViewCart.class);
    target.lineBottomBcmDialog = Utils.findRequiredView(source, R.id.lineBottomBcmDialog, "field 'lineBottomBcmDialog'");
    View view;
    view = Utils.findRequiredView(source, R.id.viewTop, "method 'onTopClick'");
    viewTop = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a fast double tap does not dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewContent, "method 'onLayoutClick'");
    viewContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseClick'");
    imvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdit, "method 'onEditClick'");
    tvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BCMViewCartDialog target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPrice = null;
    target.rvItem = null;
    target.layoutPriceView = null;
    target.lineBottomBcmDialog = null;

    // Listeners are detached before the references are dropped, so views kept elsewhere no longer
    // call into the dialog.
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
    imvClose.setOnClickListener(null);
    imvClose = null;
    tvEdit.setOnClickListener(null);
    tvEdit = null;
  }
}
