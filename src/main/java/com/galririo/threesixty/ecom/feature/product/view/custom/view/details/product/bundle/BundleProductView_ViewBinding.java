/*
 * Connects BundleProductView to its two option containers and releases them again. The constructor
 * looks up boxBundleOption and boxCustomOption by id within source, and fails if either is missing
 * or has another class. unbind clears both fields and throws if it runs a second time.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.OptionBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;

public class BundleProductView_ViewBinding implements Unbinder {
  private BundleProductView target;

  public BundleProductView_ViewBinding(BundleProductView target) {
    // Searches the view itself, so its layout must be inflated before binding.
    this(target, target);
  }

  public BundleProductView_ViewBinding(BundleProductView target, View source) {
    this.target = target;

    target.boxBundleOption = Utils.findRequiredViewAsType(source, R.id.boxBundleOption, "field 'boxBundleOption'", OptionBuilderView.class);
    target.boxCustomOption = Utils.findRequiredViewAsType(source, R.id.boxCustomOption, "field 'boxCustomOption'", CustomOptionBuilderView.class);
  }

  @Override
  public void unbind() {
    BundleProductView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxBundleOption = null;
    target.boxCustomOption = null;
  }
}
