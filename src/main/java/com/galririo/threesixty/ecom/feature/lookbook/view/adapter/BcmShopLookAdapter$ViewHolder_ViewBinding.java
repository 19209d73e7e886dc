/*
 * Connects each view field of a BcmShopLookAdapter view holder to its child view in the item
 * layout, and clears those fields again on unbind. The constructor looks up all five views by id
 * at creation. The unbind method works only once per instance.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm.BCMPriceBuilder;

public class BcmShopLookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BcmShopLookAdapter.ViewHolder target;

  public BcmShopLookAdapter$ViewHolder_ViewBinding(BcmShopLookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source view and, where a class is given, to be
    // of that type; the quoted field name labels the failure message.
    target.mLookImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'mLookImage'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleText'", TextView.class);
    target.mCatalogDisplayText = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'mCatalogDisplayText'", TextView.class);
    target.mLookBookView = Utils.findRequiredView(source, R.id.boxLookBook, "field 'mLookBookView'");
    target.boxPriceBuilder = Utils.findRequiredViewAsType(source, R.id.boxPriceBuilder, "field 'boxPriceBuilder'", BCMPriceBuilder.class);
  }

  @Override
  public void unbind() {
    BcmShopLookAdapter.ViewHolder target = this.target;
    // The target reference is cleared first, so a second unbind call reaches this check and throws
    // instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLookImage = null;
    target.mTitleText = null;
    target.mCatalogDisplayText = null;
    target.mLookBookView = null;
    target.boxPriceBuilder = null;
  }
}
