package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

/**
 * ButterKnife binding for BcmFilterDialog. It finds the views under the dialog's decor view, fills
 * the fields, and attaches debounced click handlers for Clear All, Close and Done. unbind reverses
 * this once.
 */
public class BcmFilterDialog_ViewBinding implements Unbinder {
  private BcmFilterDialog target;

  /**
   * Hold the clicked views so that unbind can detach their listeners; this one is the tvClearAll
   * view.
   */
  private View view2131297863;

  private View view2131297062;

  private View view2131297912;

  @UiThread
  public BcmFilterDialog_ViewBinding(BcmFilterDialog target) {
    // Searches the whole window's view tree, because a Dialog is not a View.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BcmFilterDialog_ViewBinding(final BcmFilterDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view has the wrong type; the
    // description string goes into that message.
    target.boxFilterView = Utils.findRequiredViewAsType(source, R.id.boxFilterView, "field 'boxFilterView'", BcmFilterView.class);
    view = Utils.findRequiredView(source, R.id.tvClearAll, "field 'tvClearAll' and method 'onClickClearAll'");
    target.tvClearAll = view;
    view2131297863 = view;
    // A debouncing listener ignores a second click that arrives before the main thread re-enables
    // clicks, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearAll();
      }
    });
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewLoading2 = Utils.findRequiredView(source, R.id.viewLoading2, "field 'viewLoading2'");
    // imvClose and tvDone have no field in the dialog; their views are kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.imvClose, "method 'onClickClose'");
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'onClickDone'");
    view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BcmFilterDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxFilterView = null;
    target.tvClearAll = null;
    target.viewLoading = null;
    target.viewLoading2 = null;

    // Removing the listeners stops the views from keeping the dialog reachable through the
    // anonymous handlers.
    view2131297863.setOnClickListener(null);
    view2131297863 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
  }
}
