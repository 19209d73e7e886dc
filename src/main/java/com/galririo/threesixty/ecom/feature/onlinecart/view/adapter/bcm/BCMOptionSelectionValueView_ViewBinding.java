/*
 * Generated binding that looks up the tvName and tvValue text views of BCMOptionSelectionValueView
 * in a source view, and clears them on unbind.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BCMOptionSelectionValueView_ViewBinding implements Unbinder {
  private BCMOptionSelectionValueView target;

  public BCMOptionSelectionValueView_ViewBinding(BCMOptionSelectionValueView target) {
    // Uses the view itself as the root for the lookups.
    this(target, target);
  }

  public BCMOptionSelectionValueView_ViewBinding(BCMOptionSelectionValueView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    BCMOptionSelectionValueView target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
