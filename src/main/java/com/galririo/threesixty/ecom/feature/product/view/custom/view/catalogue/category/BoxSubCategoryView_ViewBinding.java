/*
 * Connects a sub-category box's wrapper, list and two toggle views to its fields, and routes
 * clicks on both toggles to onClickPanelAnchor. The clickable views are also kept in this binder,
 * so unbind can detach their listeners after clearing the target's fields. unbind works once; a
 * second call throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxSubCategoryView_ViewBinding implements Unbinder {
  private BoxSubCategoryView target;

  private View viewActionExpandClickable;
  private View viewActionCloseClickable;

  public BoxSubCategoryView_ViewBinding(BoxSubCategoryView target) {
    // The box itself is the root for every id lookup.
    this(target, target);
  }

  public BoxSubCategoryView_ViewBinding(final BoxSubCategoryView target, View source) {
    this.target = target;

    target.viewWrapper = Utils.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
    target.rcvSubCategory = Utils.findRequiredViewAsType(source, R.id.rcvSubCategory, "field 'rcvSubCategory'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.viewActionExpand, "field 'viewActionExpand' and method 'onClickPanelAnchor'");
    target.viewActionExpand = view;
    // Kept separately because target.viewActionExpand is nulled on unbind, yet its listener still
    // has to be removed afterwards.
    viewActionExpandClickable = view;
    // ButterKnife's debouncing listener ignores a further click posted before the main thread has
    // run again after the first, on top of the isSliding guard in onClickPanelAnchor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPanelAnchor();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewActionClose, "field 'viewActionClose' and method 'onClickPanelAnchor'");
    target.viewActionClose = view;
    viewActionCloseClickable = view;
    // Both toggles share one handler; the box's current mode decides whether the click expands or
    // collapses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPanelAnchor();
      }
    });
  }

  @Override
  public void unbind() {
    BoxSubCategoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewWrapper = null;
    target.rcvSubCategory = null;
    target.viewActionExpand = null;
    target.viewActionClose = null;

    // Removing the listeners ends the anonymous listeners' hold on the target box.
    viewActionExpandClickable.setOnClickListener(null);
    viewActionExpandClickable = null;
    viewActionCloseClickable.setOnClickListener(null);
    viewActionCloseClickable = null;
  }
}
