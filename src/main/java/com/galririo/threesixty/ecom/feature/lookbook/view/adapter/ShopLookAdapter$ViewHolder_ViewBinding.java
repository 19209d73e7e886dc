/*
 * Connects the image, title, catalog text, click box and product price view fields of a
 * ShopLookAdapter view holder to the views in its item layout. It nulls all five fields on unbind.
 * The lookups happen once, in the constructor.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;

public class ShopLookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopLookAdapter.ViewHolder target;

  public ShopLookAdapter$ViewHolder_ViewBinding(ShopLookAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLookImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'mLookImage'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleText'", TextView.class);
    target.mCatalogDisplayText = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'mCatalogDisplayText'", TextView.class);
    // The click box is looked up without a type check, since the holder keeps it as a plain View.
    target.mLookBookView = Utils.findRequiredView(source, R.id.boxLookBook, "field 'mLookBookView'");
    target.viewProductPrice = Utils.findRequiredViewAsType(source, R.id.viewProductPrice, "field 'viewProductPrice'", ProductPriceView.class);
  }

  @Override
  public void unbind() {
    ShopLookAdapter.ViewHolder target = this.target;
    // Only the first unbind passes this check; the target is nulled right after, so later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLookImage = null;
    target.mTitleText = null;
    target.mCatalogDisplayText = null;
    target.mLookBookView = null;
    target.viewProductPrice = null;
  }
}
