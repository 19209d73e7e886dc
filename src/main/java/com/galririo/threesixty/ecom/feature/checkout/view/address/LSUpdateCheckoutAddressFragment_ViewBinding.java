package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.view.View;

import androidx.annotation.UiThread;

import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2_ViewBinding;

/**
 * LSUpdateCheckoutAddressFragment is the My Account edit form and binds nothing of its own: the
 * parent bindings bind the form's views, text watchers and handlers, and the submit button, whose
 * click saves. unbind() is theirs.
 */
public class LSUpdateCheckoutAddressFragment_ViewBinding extends EditAddressFragmentV2_ViewBinding {
  @UiThread
  public LSUpdateCheckoutAddressFragment_ViewBinding(final LSUpdateCheckoutAddressFragment target,
      View source) {
    super(target, source);
  }
}
