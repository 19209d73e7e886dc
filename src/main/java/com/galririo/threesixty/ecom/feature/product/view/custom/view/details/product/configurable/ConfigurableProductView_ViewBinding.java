/*
 * Assigns ConfigurableProductView's attribute container and custom option builder from views found
 * by id in the source, using the view itself when no separate source is given. unbind nulls both
 * fields and drops the target reference.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;

public class ConfigurableProductView_ViewBinding implements Unbinder {
  private ConfigurableProductView target;

  public ConfigurableProductView_ViewBinding(ConfigurableProductView target) {
    this(target, target);
  }

  public ConfigurableProductView_ViewBinding(ConfigurableProductView target, View source) {
    this.target = target;

    target.boxAttribute = Utils.findRequiredViewAsType(source, R.id.boxAttribute, "field 'boxAttribute'",
            LinearLayout.class);
    target.boxCustomOption = Utils.findRequiredViewAsType(source, R.id.boxCustomOption,
            "field 'boxCustomOption'", CustomOptionBuilderView.class);
  }

  @Override
  public void unbind() {
    ConfigurableProductView target = this.target;
    // Clearing target before the fields makes any later unbind call throw instead of running a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxAttribute = null;
    target.boxCustomOption = null;
  }
}
