/*
 * Fills the six view fields of ColorSwatchesAttributeView, meaning its title, swatch grid, and
 * name and price box, by id from a source view, checking each is present and, where a class is
 * given, of that type. Missing views fail during construction, before the view's own setup runs.
 * unbind nulls all six fields and throws if the bindings were already cleared.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ColorSwatchesAttributeView_ViewBinding implements Unbinder {
  private ColorSwatchesAttributeView target;

  public ColorSwatchesAttributeView_ViewBinding(ColorSwatchesAttributeView target) {
    // The view is used as its own lookup source, because it holds its inflated layout as children.
    this(target, target);
  }

  public ColorSwatchesAttributeView_ViewBinding(ColorSwatchesAttributeView target, View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rvOption, "field 'rvOption'", RecyclerView.class);
    // viewRoot and boxPrice are kept as plain Views, so only their presence is checked.
    target.boxPrice = Utils.findRequiredView(source, R.id.boxPrice, "field 'boxPrice'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorSwatchesAttributeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvTitle = null;
    target.rvOption = null;
    target.boxPrice = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
