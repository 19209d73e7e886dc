/*
 * Fills a category name item's arrow, title text and bottom view fields from the item's own
 * hierarchy, and releases them on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxCategoryNameItem_ViewBinding implements Unbinder {
  private BoxCategoryNameItem target;

  public BoxCategoryNameItem_ViewBinding(BoxCategoryNameItem target) {
    this(target, target);
  }

  public BoxCategoryNameItem_ViewBinding(BoxCategoryNameItem target, View source) {
    this.target = target;

    // imvArrow and viewBottom are stored as plain View, so their class is not checked; only
    // tvTitle must be a TextView.
    target.imvArrow = Utils.findRequiredView(source, R.id.imvArrow, "field 'imvArrow'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    BoxCategoryNameItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing the fields means this binder no longer holds
    // the item.
    this.target = null;

    target.imvArrow = null;
    target.tvTitle = null;
    target.viewBottom = null;
  }
}
