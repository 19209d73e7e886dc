/*
 * Binds the address-entry checkout fragment to its layout with Butter Knife. The constructor finds
 * four required views by id, stores them in the fragment's fields and routes submit clicks to
 * onClickSubmit, and unbind undoes this once. A missing view or a view of the wrong type makes the
 * constructor throw, and calling unbind a second time throws.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class PtsAddAddressToCheckoutFragment_ViewBinding implements Unbinder {
  private PtsAddAddressToCheckoutFragment target;

  private View btnSubmitView;

  public PtsAddAddressToCheckoutFragment_ViewBinding(final PtsAddAddressToCheckoutFragment target, View source) {
    this.target = target;

    View view;
    target.layoutFields = Utils.findRequiredViewAsType(source, R.id.layoutFields, "field 'layoutFields'", LinearLayout.class);
    target.cboSameAddress = Utils.findRequiredViewAsType(source, R.id.cboSameAddress, "field 'cboSameAddress'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    // The submit view is kept here so that unbind can still detach its listener after the
    // fragment's field has been cleared.
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    PtsAddAddressToCheckoutFragment target = this.target;
    // Clearing target first marks the binding as used, so a second unbind fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFields = null;
    target.cboSameAddress = null;
    target.btnSubmit = null;
    target.viewProcessing = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
