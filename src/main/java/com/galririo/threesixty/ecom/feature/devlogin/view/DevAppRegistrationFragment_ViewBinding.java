/*
 * Binds the registration fragment's processing view by id when the layout is attached, and clears
 * it on unbind. A view that is absent or of the wrong class throws at bind time, and a second
 * unbind throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

public class DevAppRegistrationFragment_ViewBinding implements Unbinder {
  private DevAppRegistrationFragment target;

  public DevAppRegistrationFragment_ViewBinding(DevAppRegistrationFragment target, View source) {
    this.target = target;

    target.processingView = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'processingView'", SimpleProcessingView.class);
  }

  @Override
  public void unbind() {
    DevAppRegistrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processingView = null;
  }
}
