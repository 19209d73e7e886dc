/*
 * Fills RelatedProductItemView's view field with the layout's boxRelatedProduct child when bound,
 * and sets it back to null on unbind. A second unbind throws, because the target reference is
 * cleared the first time.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.related;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class RelatedProductItemView_ViewBinding implements Unbinder {
  private RelatedProductItemView target;

  public RelatedProductItemView_ViewBinding(RelatedProductItemView target) {
    this(target, target);
  }

  public RelatedProductItemView_ViewBinding(RelatedProductItemView target, View source) {
    this.target = target;

    // A required lookup, so a layout without this id fails at bind time.
    target.view = Utils.findRequiredView(source, R.id.boxRelatedProduct, "field 'view'");
  }

  @Override
  public void unbind() {
    RelatedProductItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
  }
}
