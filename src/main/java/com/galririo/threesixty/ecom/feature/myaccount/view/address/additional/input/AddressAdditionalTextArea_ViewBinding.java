/*
 * Connects an AddressAdditionalTextArea to its layout by looking up edtContent, viewBottom and
 * tvTitle under the source view. unbind clears those references again.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.input;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class AddressAdditionalTextArea_ViewBinding implements Unbinder {
  private AddressAdditionalTextArea target;

  public AddressAdditionalTextArea_ViewBinding(AddressAdditionalTextArea target) {
    // The target view itself serves as the root for the lookups.
    this(target, target);
  }

  public AddressAdditionalTextArea_ViewBinding(AddressAdditionalTextArea target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type.
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressAdditionalTextArea target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.viewBottom = null;
    target.tvTitle = null;
  }
}
