/*
 * Wires a BoxPriceBuilder: finds its five view fields by id under the source view and attaches a
 * click listener on tvShowPrice that calls onClickShowPrice. The target has no field for
 * tvShowPrice, so the view is kept here so that unbind can detach the listener. Unbind then nulls
 * every field and the stored view.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxPriceBuilder_ViewBinding implements Unbinder {
  private BoxPriceBuilder target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View tvShowPrice;

  public BoxPriceBuilder_ViewBinding(BoxPriceBuilder target) {
    this(target, target);
  }

  public BoxPriceBuilder_ViewBinding(final BoxPriceBuilder target, View source) {
    this.target = target;

    View view;
    target.boxPriceAsConfigured = Utils.findRequiredViewAsType(source, R.id.boxPriceAsConfigured, "field 'boxPriceAsConfigured'", PriceAsConfiguredView.class);
    target.boxTierPriceWrapper = Utils.findRequiredView(source, R.id.boxTierPriceWrapper, "field 'boxTierPriceWrapper'");
    target.boxTierPrice = Utils.findRequiredViewAsType(source, R.id.boxTierPrice, "field 'boxTierPrice'", TierPriceView.class);
    target.boxShowPrice = Utils.findRequiredView(source, R.id.boxShowPrice, "field 'boxShowPrice'");
    target.tvShowPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvShowPriceTitle, "field 'tvShowPriceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvShowPrice, "method 'onClickShowPrice'");
    tvShowPrice = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // processed, so a quick double tap calls onClickShowPrice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowPrice();
      }
    });
  }

  @Override
  public void unbind() {
    BoxPriceBuilder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxPriceAsConfigured = null;
    target.boxTierPriceWrapper = null;
    target.boxTierPrice = null;
    target.boxShowPrice = null;
    target.tvShowPriceTitle = null;

    // Removing the listener makes the view drop the anonymous listener that holds the target.
    tvShowPrice.setOnClickListener(null);
    tvShowPrice = null;
  }
}
