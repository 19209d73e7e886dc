/*
 * Connects the dialog's fields to views from its layout and hooks up the close button. The
 * constructor finds the loading view and the category container under the source view and stores
 * them in the dialog. It then gives the close icon a debounced click listener that calls
 * onClickClose. unbind undoes all of this and may run only once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CategoryTreeDialog_ViewBinding implements Unbinder {
  private CategoryTreeDialog target;

  private View imvCloseView;

  public CategoryTreeDialog_ViewBinding(CategoryTreeDialog target) {
    // This form searches from the window's decor view, so the dialog's content view must be set
    // first, as initLayout does before ButterKnife.bind; otherwise findRequiredView fails.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryTreeDialog_ViewBinding(final CategoryTreeDialog target, View source) {
    this.target = target;

    View view;
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.boxCategory = Utils.findRequiredViewAsType(source, R.id.boxCategory, "field 'boxCategory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imvClose, "method 'onClickClose'");
    imvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryTreeDialog target = this.target;
    // The first unbind nulls target, so a second call takes this branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLoading = null;
    target.boxCategory = null;

    // Removing the listener means a tap after unbind can no longer reach the dialog, whose fields
    // are now null.
    imvCloseView.setOnClickListener(null);
    imvCloseView = null;
  }
}
