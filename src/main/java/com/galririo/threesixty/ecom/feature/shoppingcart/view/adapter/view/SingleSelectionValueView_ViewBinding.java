/*
 * Connects SingleSelectionValueView's two text fields to the views with the matching ids in a
 * source view, and sets them back to null on unbind. After unbind the fields are null, and a
 * second unbind throws.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galririo.threesixty.ecom.R;

public class SingleSelectionValueView_ViewBinding implements Unbinder {
  private SingleSelectionValueView target;

  public SingleSelectionValueView_ViewBinding(SingleSelectionValueView target) {
    // The one-argument form looks the views up inside the target view itself.
    this(target, target);
  }

  public SingleSelectionValueView_ViewBinding(SingleSelectionValueView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or is not a TextView, so a
    // layout change surfaces here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleSelectionValueView target = this.target;
    // The target is cleared before the fields, so a second unbind throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
