/*
 * Connects FilterDialog to its content. It finds the box filter, the clear-all view and both
 * loading views by id, and stores them in the dialog's fields. It also attaches click listeners so
 * that clear-all, close and done call the matching dialog methods. unbind nulls the fields,
 * removes all three listeners, and throws on a second call.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class FilterDialog_ViewBinding implements Unbinder {
  private FilterDialog target;

  private View tvClearAllView;

  private View imvCloseView;

  private View tvDoneView;

  public FilterDialog_ViewBinding(FilterDialog target) {
    // With no explicit source, the dialog window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FilterDialog_ViewBinding(final FilterDialog target, View source) {
    this.target = target;

    target.boxFilterView = Utils.findRequiredViewAsType(source, R.id.boxFilterView, "field 'boxFilterView'", BoxFilterView.class);
    View view;
    // A single lookup serves both the field and the click listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.tvClearAll, "field 'tvClearAll' and method 'onClickClearAll'");
    target.tvClearAll = view;
    tvClearAllView = view;
    // Each listener is debounced, dropping repeat taps that arrive before the earlier tap has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearAll();
      }
    });
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewLoading2 = Utils.findRequiredView(source, R.id.viewLoading2, "field 'viewLoading2'");
    // Close and done have no fields on the dialog and are kept only here so that unbind can detach
    // them.
    view = Utils.findRequiredView(source, R.id.imvClose, "method 'onClickClose'");
    imvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'onClickDone'");
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    FilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxFilterView = null;
    target.tvClearAll = null;
    target.viewLoading = null;
    target.viewLoading2 = null;

    // Detaching the listeners keeps a late tap from calling a dialog method whose views are now
    // null.
    tvClearAllView.setOnClickListener(null);
    tvClearAllView = null;
    imvCloseView.setOnClickListener(null);
    imvCloseView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
