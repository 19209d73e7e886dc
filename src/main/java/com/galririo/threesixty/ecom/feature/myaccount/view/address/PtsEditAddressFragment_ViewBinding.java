/*
 * Connects the address-editing fragment to its layout. The constructor fills the scroll view,
 * address box and processing view fields and wires the save button to onClickSave. unbind clears
 * them again, and it may only run once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.BoxAdditionalAddressView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class PtsEditAddressFragment_ViewBinding implements Unbinder {
  private PtsEditAddressFragment target;

  private View view2131362342;

  public PtsEditAddressFragment_ViewBinding(final PtsEditAddressFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // provide all three.
    target.scLayout = Utils.findRequiredViewAsType(source, R.id.scLayout, "field 'scLayout'", ScrollView.class);
    target.boxAddress = Utils.findRequiredViewAsType(source, R.id.boxAddress, "field 'boxAddress'", BoxAdditionalAddressView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickSave'");
    // The button is held so that unbind can detach its listener.
    view2131362342 = view;
    // Taps that follow one another too quickly are ignored, so a double tap does not send the
    // update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    PtsEditAddressFragment target = this.target;
    // Calling unbind twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scLayout = null;
    target.boxAddress = null;
    target.viewProcessing = null;

    // Dropping the listener releases the fragment reference held by the anonymous class.
    view2131362342.setOnClickListener(null);
    view2131362342 = null;
  }
}
