/*
 * Fills a swatch row holder's fields with the swatch's box view and its ImageView found in the row
 * view. unbind nulls both fields, and calling it a second time throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ColorSwatchesAttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColorSwatchesAttributeAdapter.ViewHolder target;

  public ColorSwatchesAttributeAdapter$ViewHolder_ViewBinding(
    ColorSwatchesAttributeAdapter.ViewHolder target, View source) {
    this.target = target;

    // boxColor is kept as a plain View, so no type check is made for it.
    target.boxColor = Utils.findRequiredView(source, R.id.boxColor, "field 'boxColor'");
    target.imvColor = Utils.findRequiredViewAsType(source, R.id.imvColor, "field 'imvColor'", ImageView.class);
  }

  @Override
  public void unbind() {
    ColorSwatchesAttributeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxColor = null;
    target.imvColor = null;
  }
}
