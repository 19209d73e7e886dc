/*
 * Connects a ConfigProductScanBarCodeView to its layout: the constructor finds each required child
 * by id under a source view, casts it to its field type and stores it on the target, and attaches
 * a click listener on btnConfig that calls goToProductDetail(). unbind() reverses this exactly
 * once, nulling the fields and detaching the listener.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.scanner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.SmallPriceViewBuilder;

public class ConfigProductScanBarCodeView_ViewBinding implements Unbinder {
  private ConfigProductScanBarCodeView target;

  /**
   * Kept apart from target.btnConfig so unbind() can still reach the clicked view after the fields
   * are nulled.
   */
  private View btnConfigClickView;

  public ConfigProductScanBarCodeView_ViewBinding(ConfigProductScanBarCodeView target) {
    this(target, target);
  }

  public ConfigProductScanBarCodeView_ViewBinding(final ConfigProductScanBarCodeView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, naming
    // the quoted field in the message.
    target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
    target.viewOutStock = Utils.findRequiredViewAsType(source, R.id.viewOutStock, "field 'viewOutStock'", LinearLayout.class);
    target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
    target.viewProductPrice = Utils.findRequiredViewAsType(source, R.id.viewProductPrice, "field 'viewProductPrice'", SmallPriceViewBuilder.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // btnConfig is found once and serves both the field and the listener, so both refer to the
    // same view.
    View view = Utils.findRequiredView(source, R.id.btnConfig, "field 'btnConfig' and method 'goToProductDetail'");
    target.btnConfig = Utils.castView(view, R.id.btnConfig, "field 'btnConfig'", Button.class);
    btnConfigClickView = view;
    // The debouncing listener drops a repeat tap arriving before it re-enables on the next
    // main-thread pass, so one tap gives one goToProductDetail call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToProductDetail();
      }
    });
    target.boxOutOfStock = Utils.findRequiredViewAsType(source, R.id.boxOutOfStock, "field 'boxOutOfStock'", LinearLayout.class);
    target.boxConfigProduct = Utils.findRequiredViewAsType(source, R.id.boxConfigProduct, "field 'boxConfigProduct'", LinearLayout.class);
    target.rootCombination = Utils.findRequiredViewAsType(source, R.id.rootCombination, "field 'rootCombination'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfigProductScanBarCodeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvImage = null;
    target.viewOutStock = null;
    target.tvCatalogDisplay = null;
    target.viewProductPrice = null;
    target.tvTitle = null;
    target.btnConfig = null;
    target.boxOutOfStock = null;
    target.boxConfigProduct = null;
    target.rootCombination = null;

    // Removing the listener drops the anonymous class's captured reference to the target.
    btnConfigClickView.setOnClickListener(null);
    btnConfigClickView = null;
  }
}
