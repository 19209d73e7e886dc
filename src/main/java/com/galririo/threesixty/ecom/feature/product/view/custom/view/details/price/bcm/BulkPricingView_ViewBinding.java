/*
 * Looks up BulkPricingView's five views by id under a source view: the expandable content box,
 * label, title, content text and the LinearLayout used for tier rows. It nulls all five on unbind.
 * Binding has to come before BulkPricingView reads these fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

public class BulkPricingView_ViewBinding implements Unbinder {
  private BulkPricingView target;

  public BulkPricingView_ViewBinding(BulkPricingView target) {
    // Without a separate source, the view itself is the search root.
    this(target, target);
  }

  public BulkPricingView_ViewBinding(BulkPricingView target, View source) {
    this.target = target;

    // boxContent has to be an ExpandableLayout and boxTierPrice a LinearLayout, or the lookup
    // throws.
    target.boxContent = Utils.findRequiredViewAsType(source, R.id.boxContent, "field 'boxContent'", ExpandableLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.boxTierPrice = Utils.findRequiredViewAsType(source, R.id.boxTierPrice, "field 'boxTierPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BulkPricingView target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxContent = null;
    target.tvLabel = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.boxTierPrice = null;
  }
}
