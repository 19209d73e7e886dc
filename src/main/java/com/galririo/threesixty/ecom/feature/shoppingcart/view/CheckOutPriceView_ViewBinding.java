/*
 * ButterKnife binder for CheckOutPriceView that binds its root container on construction and
 * releases it on unbind. It throws if unbind is called a second time.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CheckOutPriceView_ViewBinding implements Unbinder {
  private CheckOutPriceView target;

  public CheckOutPriceView_ViewBinding(CheckOutPriceView target) {
    this(target, target);
  }

  public CheckOutPriceView_ViewBinding(CheckOutPriceView target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks viewRoot or it is not a LinearLayout.
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckOutPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
  }
}
