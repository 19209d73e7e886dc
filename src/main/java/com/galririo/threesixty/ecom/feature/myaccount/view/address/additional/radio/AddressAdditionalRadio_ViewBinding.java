/*
 * Binds an AddressAdditionalRadio to its radio button and bottom view, and sends clicks on the
 * radio button to onClickRadioItem through a listener that ignores a click arriving too soon after
 * another.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.radio;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class AddressAdditionalRadio_ViewBinding implements Unbinder {
  private AddressAdditionalRadio target;

  /**
   * Kept only so that unbind can remove the click listener from the radio button after the
   * target's fields are cleared.
   */
  private View view7f0904e1;

  public AddressAdditionalRadio_ViewBinding(AddressAdditionalRadio target) {
    this(target, target);
  }

  public AddressAdditionalRadio_ViewBinding(final AddressAdditionalRadio target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.radioItem, "field 'radioItem' and method 'onClickRadioItem'");
    target.radioItem = Utils.castView(view, R.id.radioItem, "field 'radioItem'", RadioButton.class);
    view7f0904e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRadioItem();
      }
    });
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    AddressAdditionalRadio target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioItem = null;
    target.viewBottom = null;

    // Removing the listener stops later clicks from reaching a view whose bindings are gone.
    view7f0904e1.setOnClickListener(null);
    view7f0904e1 = null;
  }
}
