/*
 * Connects a ProductTagView to the three child views in its layout: a LinearLayout root, a
 * TextView and an AppImageView. The constructor looks each id up under the source view and writes
 * it into the target's fields. unbind nulls those fields and can run only once after construction.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.imageview.AppImageView;

public class ProductTagView_ViewBinding implements Unbinder {
  private ProductTagView target;

  /**
   * Uses the tag view as its own source, so the ids are searched in its own inflated hierarchy.
   */
  public ProductTagView_ViewBinding(ProductTagView target) {
    this(target, target);
  }

  public ProductTagView_ViewBinding(ProductTagView target, View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", LinearLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.imvTag = Utils.findRequiredViewAsType(source, R.id.imvTag, "field 'imvTag'", AppImageView.class);
  }

  @Override
  public void unbind() {
    ProductTagView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvTag = null;
    target.imvTag = null;
  }
}
