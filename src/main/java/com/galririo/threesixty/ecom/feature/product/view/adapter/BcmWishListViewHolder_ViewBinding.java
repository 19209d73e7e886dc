/*
 * Assigns each view field of BcmWishListViewHolder from a row view and clears those fields on
 * unbind. The constructor looks up each field by resource id in the source view and casts it to
 * the field's declared type. The quoted field names are used in the error message when a view is
 * missing or has the wrong type. unbind nulls each field again and can run only once per binding
 * object. Each field covered here must exist in the row layout, or the constructor throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm.BCMOptionSelectionView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.bcm.BcmStockBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.note.NoteBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.option.OptionBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm.BCMPriceBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.feature.theme.view.textview.AppTextView;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

public class BcmWishListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  private BcmWishListViewHolder target;

  /**
   * Each lookup throws if the id is absent from the source view or, for the typed lookups, if the
   * view is not of the expected class, so a layout missing any of these ids fails here.
   */
  @UiThread
  public BcmWishListViewHolder_ViewBinding(BcmWishListViewHolder target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    // No cast is needed because the field is declared as a plain View; the same holds for
    // redLayoutLeft.
    target.layoutDelete = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tvBrandName, "field 'tvBrandName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.imvProductImage = Utils.findRequiredViewAsType(source, R.id.imvProductImage, "field 'imvProductImage'", ImageView.class);
    target.bcmStockBuilderView = Utils.findRequiredViewAsType(source, R.id.viewStockBuilder, "field 'bcmStockBuilderView'", BcmStockBuilderView.class);
    target.imvAddToCart = Utils.findRequiredViewAsType(source, R.id.imvAddToCart, "field 'imvAddToCart'", ImageView.class);
    target.boxPriceBuilder = Utils.findRequiredViewAsType(source, R.id.boxPriceBuilder, "field 'boxPriceBuilder'", BCMPriceBuilder.class);
    target.viewOptionBuilder = Utils.findRequiredViewAsType(source, R.id.viewOptionBuilder, "field 'viewOptionBuilder'", OptionBuilderView.class);
    target.viewNoteBuilder = Utils.findRequiredViewAsType(source, R.id.viewNoteBuilder, "field 'viewNoteBuilder'", NoteBuilderView.class);
    target.layoutWishListItem = Utils.findRequiredViewAsType(source, R.id.layoutWishListItem, "field 'layoutWishListItem'", LinearLayout.class);
    target.redLayoutLeft = Utils.findRequiredView(source, R.id.redLayoutLeft, "field 'redLayoutLeft'");
    target.boxContentDetail = Utils.findRequiredViewAsType(source, R.id.boxContentDetail, "field 'boxContentDetail'", ExpandableLayout.class);
    target.tvShowOptionDetail = Utils.findRequiredViewAsType(source, R.id.tvShowOptionDetail, "field 'tvShowOptionDetail'", AppTextView.class);
    target.boxOptionSelected = Utils.findRequiredViewAsType(source, R.id.boxOptionSelected, "field 'boxOptionSelected'", BCMOptionSelectionView.class);
    // Assigned directly even though the field is package-private, because this class shares the
    // holder's package.
    target.boxProductTagView = Utils.findRequiredViewAsType(source, R.id.boxProductTagView, "field 'boxProductTagView'", ProductTagView.class);
  }

  /**
   * Subclasses that override this must call through to it. Afterwards every field it covers is
   * null, so the holder can no longer reach those views.
   */
  @Override
  @CallSuper
  public void unbind() {
    BcmWishListViewHolder target = this.target;
    // A second call fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so this binding object no
    // longer holds on to the holder.
    this.target = null;

    target.swipeLayout = null;
    target.layoutDelete = null;
    target.ivDelete = null;
    target.tvBrandName = null;
    target.tvProductName = null;
    target.imvProductImage = null;
    target.bcmStockBuilderView = null;
    target.imvAddToCart = null;
    target.boxPriceBuilder = null;
    target.viewOptionBuilder = null;
    target.viewNoteBuilder = null;
    target.layoutWishListItem = null;
    target.redLayoutLeft = null;
    target.boxContentDetail = null;
    target.tvShowOptionDetail = null;
    target.boxOptionSelected = null;
    target.boxProductTagView = null;
  }
}
