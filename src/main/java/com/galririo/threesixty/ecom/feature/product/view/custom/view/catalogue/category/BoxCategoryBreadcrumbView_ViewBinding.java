/*
 * Wires a breadcrumb view's horizontal scroll wrapper and its inner linear content box into its
 * fields, and nulls them on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxCategoryBreadcrumbView_ViewBinding implements Unbinder {
  private BoxCategoryBreadcrumbView target;

  public BoxCategoryBreadcrumbView_ViewBinding(BoxCategoryBreadcrumbView target) {
    this(target, target);
  }

  public BoxCategoryBreadcrumbView_ViewBinding(BoxCategoryBreadcrumbView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source hierarchy or the view found is not
    // of the given class; the quoted field name goes into the error message.
    target.scvWrapper = Utils.findRequiredViewAsType(source, R.id.scvWrapper, "field 'scvWrapper'", HorizontalScrollView.class);
    target.boxContent = Utils.findRequiredViewAsType(source, R.id.boxContent, "field 'boxContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoxCategoryBreadcrumbView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind reaches the null check above and throws.
    this.target = null;

    target.scvWrapper = null;
    target.boxContent = null;
  }
}
