/*
 * Fills the tvName and tvPrice fields of an AdditionalDropDownAdapter ViewHolder from a row view
 * and sets them back to null on unbind, which throws if it is called a second time.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.dropdown;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public final class AdditionalDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdditionalDropDownAdapter.ViewHolder target;

  public AdditionalDropDownAdapter$ViewHolder_ViewBinding(AdditionalDropDownAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist under source as TextViews, or construction fails with a message that
    // names the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AdditionalDropDownAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}
