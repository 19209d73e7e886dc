/*
 * Connects MagentoSignUpFragmentV2 to the registration form and processing views of an inflated
 * layout, and clears them again. The constructor looks up both views in source by id, and
 * ButterKnife throws if a view is missing or has the wrong type. unbind nulls both fields and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.RegisterAccountView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoSignUpFragmentV2_ViewBinding implements Unbinder {
  private MagentoSignUpFragmentV2 target;

  public MagentoSignUpFragmentV2_ViewBinding(final MagentoSignUpFragmentV2 target, View source) {
    this.target = target;

    target.registerView = Utils.findRequiredViewAsType(source, R.id.registerView, "field 'registerView'", RegisterAccountView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    MagentoSignUpFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerView = null;
    target.viewProcessing = null;
  }
}
