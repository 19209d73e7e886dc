/*
 * Attaches SimpleProductScanBarCodeView to its inflated children: the two-argument constructor
 * resolves ten views by id under a source view and assigns them to the target's fields, and sets a
 * click listener on btnShoppingCart that calls clickAddToCart(). unbind() undoes this exactly
 * once, clearing every field and removing the listener.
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
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity.BoxQuantityView;

public class SimpleProductScanBarCodeView_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind(); null afterwards marks the bindings as
   * cleared.
   */
  private SimpleProductScanBarCodeView target;

  private View btnShoppingCartClickView;

  public SimpleProductScanBarCodeView_ViewBinding(SimpleProductScanBarCodeView target) {
    // Uses the target view as its own search root.
    this(target, target);
  }

  public SimpleProductScanBarCodeView_ViewBinding(final SimpleProductScanBarCodeView target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of the wrong class throws, naming the
    // field in the message.
    target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
    target.viewOutStock = Utils.findRequiredViewAsType(source, R.id.viewOutStock, "field 'viewOutStock'", LinearLayout.class);
    target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
    target.viewProductPrice = Utils.findRequiredViewAsType(source, R.id.viewProductPrice, "field 'viewProductPrice'", SmallPriceViewBuilder.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The button is looked up once and cast separately, so the field and the listener share one
    // view instance.
    View view = Utils.findRequiredView(source, R.id.btnShoppingCart, "field 'btnShoppingCart' and method 'clickAddToCart'");
    target.btnShoppingCart = Utils.castView(view, R.id.btnShoppingCart, "field 'btnShoppingCart'", Button.class);
    btnShoppingCartClickView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so one tap gives one
    // clickAddToCart call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddToCart();
      }
    });
    target.rootCombination = Utils.findRequiredViewAsType(source, R.id.rootCombination, "field 'rootCombination'", LinearLayout.class);
    target.boxQuantity = Utils.findRequiredViewAsType(source, R.id.boxQuantity, "field 'boxQuantity'", BoxQuantityView.class);
    target.boxOutOfStock = Utils.findRequiredViewAsType(source, R.id.boxOutOfStock, "field 'boxOutOfStock'", LinearLayout.class);
    target.boxAddToCart = Utils.findRequiredViewAsType(source, R.id.boxAddToCart, "field 'boxAddToCart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SimpleProductScanBarCodeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvImage = null;
    target.viewOutStock = null;
    target.tvCatalogDisplay = null;
    target.viewProductPrice = null;
    target.tvTitle = null;
    target.btnShoppingCart = null;
    target.rootCombination = null;
    target.boxQuantity = null;
    target.boxOutOfStock = null;
    target.boxAddToCart = null;

    // Detaching the listener releases the anonymous class's captured target, the last reference
    // this binder held.
    btnShoppingCartClickView.setOnClickListener(null);
    btnShoppingCartClickView = null;
  }
}
