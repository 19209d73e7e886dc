/*
 * Binds a breadcrumb item view's name text, arrow and underline children to its fields through
 * ButterKnife lookups, and clears those fields again on unbind. The fields hold their views only
 * between construction and the single allowed unbind call.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxCategoryBreadcrumbView$CategoryBreadCrumbItemView_ViewBinding implements Unbinder {
  private BoxCategoryBreadcrumbView.CategoryBreadCrumbItemView target;

  public BoxCategoryBreadcrumbView$CategoryBreadCrumbItemView_ViewBinding(
      BoxCategoryBreadcrumbView.CategoryBreadCrumbItemView target) {
    // The item view serves as its own lookup root, so the three ids are searched inside its own
    // hierarchy.
    this(target, target);
  }

  public BoxCategoryBreadcrumbView$CategoryBreadCrumbItemView_ViewBinding(
      BoxCategoryBreadcrumbView.CategoryBreadCrumbItemView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.viewArrow = Utils.findRequiredView(source, R.id.imvArrow, "field 'viewArrow'");
    target.viewUnderline = Utils.findRequiredView(source, R.id.viewUnderline, "field 'viewUnderline'");
  }

  @Override
  public void unbind() {
    BoxCategoryBreadcrumbView.CategoryBreadCrumbItemView target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.viewArrow = null;
    target.viewUnderline = null;
  }
}
