/*
 * Connects an AddressAdditionalLabelText to the title text and bottom view in its layout, looking
 * both up by id under a source view, and later clears those references through unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.label;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class AddressAdditionalLabelText_ViewBinding implements Unbinder {
  private AddressAdditionalLabelText target;

  public AddressAdditionalLabelText_ViewBinding(AddressAdditionalLabelText target) {
    this(target, target);
  }

  public AddressAdditionalLabelText_ViewBinding(AddressAdditionalLabelText target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    AddressAdditionalLabelText target = this.target;
    // A second unbind call fails here rather than passing quietly, because target was already set
    // to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewBottom = null;
  }
}
