/*
 * Looks up the eight views of a text catalogue row by id, stores them in a TextViewHolder, and
 * clears them again on unbind. No listeners are attached here; the holder's constructor sets them
 * after binding.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;

public class TextViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private TextViewHolder target;

  public TextViewHolder_ViewBinding(final TextViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row or the view
    // has another type.
    target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
    target.imvOption = Utils.findRequiredViewAsType(source, R.id.imvOption, "field 'imvOption'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
    target.tvStockStatus = Utils.findRequiredViewAsType(source, R.id.tvStockStatus, "field 'tvStockStatus'", TextView.class);
    target.viewProductPrice = Utils.findRequiredViewAsType(source, R.id.viewProductPrice, "field 'viewProductPrice'", ProductPriceView.class);
    target.boxAlign = Utils.findRequiredViewAsType(source, R.id.boxAlign, "field 'boxAlign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TextViewHolder target = this.target;
    // A second unbind throws; the target is cleared first so this check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are nulled; the views keep the listeners and tags the holder set on
    // them.
    target.imvImage = null;
    target.imvOption = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvCatalogDisplay = null;
    target.tvStockStatus = null;
    target.viewProductPrice = null;
    target.boxAlign = null;
  }
}
