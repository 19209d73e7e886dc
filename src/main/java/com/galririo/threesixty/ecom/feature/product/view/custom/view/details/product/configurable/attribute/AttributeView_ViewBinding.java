/*
 * Fills the three view fields of AttributeView by id from a source view, checking each is present
 * and, for the title and spinner, of the expected type. unbind nulls the fields and throws if the
 * bindings were already cleared.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class AttributeView_ViewBinding implements Unbinder {
  private AttributeView target;

  public AttributeView_ViewBinding(AttributeView target) {
    // The view is used as its own lookup source, because it holds its inflated layout as children.
    this(target, target);
  }

  public AttributeView_ViewBinding(AttributeView target, View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The layout id spnOption is stored in the field named spnAttribute.
    target.spnAttribute = Utils.findRequiredViewAsType(source, R.id.spnOption, "field 'spnAttribute'", Spinner.class);
  }

  @Override
  public void unbind() {
    AttributeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvTitle = null;
    target.spnAttribute = null;
  }
}
