/*
 * Connects BCMMessageDetailProductView's annotated fields and its click method to the views inside
 * a given root, and later undoes that. The constructor looks up each id, failing if one is missing
 * or of the wrong type, then hooks the product detail box to onModuleClick through a debouncing
 * listener. unbind clears the fields and the listener, and it can succeed only once.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm.BCMPriceBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;

public class BCMMessageDetailProductView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private BCMMessageDetailProductView target;

  /**
   * Kept so that unbind can detach the click listener installed by the constructor.
   */
  private View boxProductDetailView;

  public BCMMessageDetailProductView_ViewBinding(BCMMessageDetailProductView target) {
    // Uses the product view itself as the root in which every id is searched.
    this(target, target);
  }

  public BCMMessageDetailProductView_ViewBinding(final BCMMessageDetailProductView target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source or the view found is not of the
    // requested class; the quoted string names the field in that error.
    target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", 
        ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", 
        TextView.class);
    target.viewOutStock = Utils.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
    target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", 
        TextView.class);
    target.boxAlign = Utils.findRequiredViewAsType(source, R.id.boxAlign, "field 'boxAlign'", 
        LinearLayout.class);
    target.boxProductTagView = Utils.findRequiredViewAsType(source, R.id.boxProductTagView, "field 'boxProductTagView'", 
        ProductTagView.class);
    target.boxPriceBuilder = Utils.findRequiredViewAsType(source, R.id.boxPriceBuilder, "field 'boxPriceBuilder'", 
        BCMPriceBuilder.class);
    target.imvArrowRight = Utils.findRequiredViewAsType(source, R.id.imvArrowRight, "field 'imvArrowRight'", 
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.boxProductDetail, "method 'onModuleClick'");
    boxProductDetailView = view;
    // The debouncing listener drops repeat clicks until it re-enables itself, so a fast double tap
    // posts one event rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModuleClick();
      }
    });
  }

  @Override
  public void unbind() {
    BCMMessageDetailProductView target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvImage = null;
    target.tvTitle = null;
    target.viewOutStock = null;
    target.tvCatalogDisplay = null;
    target.boxAlign = null;
    target.boxProductTagView = null;
    target.boxPriceBuilder = null;
    target.imvArrowRight = null;

    // Removes the listener, whose anonymous class holds target, so the clicked view no longer
    // keeps the product view reachable.
    boxProductDetailView.setOnClickListener(null);
    boxProductDetailView = null;
  }
}
