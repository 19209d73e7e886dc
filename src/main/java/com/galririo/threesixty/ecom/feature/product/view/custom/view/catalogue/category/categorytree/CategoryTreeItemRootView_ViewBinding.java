/*
 * Binds the child-category container of a root item view into its boxChildCategories field. By
 * default the item view itself is the search root, so its layout must already be inflated into it.
 * unbind clears the field and throws if it is called a second time.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CategoryTreeItemRootView_ViewBinding implements Unbinder {
  private CategoryTreeItemRootView target;

  public CategoryTreeItemRootView_ViewBinding(CategoryTreeItemRootView target) {
    this(target, target);
  }

  public CategoryTreeItemRootView_ViewBinding(CategoryTreeItemRootView target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no boxChildCategories or it is not a LinearLayout.
    target.boxChildCategories = Utils.findRequiredViewAsType(source, R.id.boxChildCategories, "field 'boxChildCategories'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryTreeItemRootView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxChildCategories = null;
  }
}
