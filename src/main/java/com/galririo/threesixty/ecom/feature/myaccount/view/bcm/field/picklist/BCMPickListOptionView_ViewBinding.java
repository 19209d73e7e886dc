/*
 * Connects BCMPickListOptionView to its layout. The constructor finds the title, spinner and
 * bottom line by id and assigns them to the view's fields, and unbind sets those fields back to
 * null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.picklist;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BCMPickListOptionView_ViewBinding implements Unbinder {
  private BCMPickListOptionView target;

  public BCMPickListOptionView_ViewBinding(BCMPickListOptionView target) {
    // Uses the view itself as the root to search for the child ids.
    this(target, target);
  }

  public BCMPickListOptionView_ViewBinding(BCMPickListOptionView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    BCMPickListOptionView target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.spinner = null;
    target.viewBottom = null;
  }
}
