/*
 * Binds the image, title, catalog text, container and selection mark of a
 * SelectProductToShareAdapter.ViewHolder to views in the adapter_share_product row, and sets all
 * five to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SelectProductToShareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectProductToShareAdapter.ViewHolder target;

  public SelectProductToShareAdapter$ViewHolder_ViewBinding(SelectProductToShareAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present in the row, and the ImageView and TextView fields also need a view
    // of that type, or the lookup throws.
    target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
    // boxShareProduct is fetched as a plain View, which is enough for the background color the
    // adapter sets on it.
    target.boxShareProduct = Utils.findRequiredView(source, R.id.boxShareProduct, "field 'boxShareProduct'");
    target.imvSelected = Utils.findRequiredViewAsType(source, R.id.imvSelected, "field 'imvSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectProductToShareAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvImage = null;
    target.tvTitle = null;
    target.tvCatalogDisplay = null;
    target.boxShareProduct = null;
    target.imvSelected = null;
  }
}
