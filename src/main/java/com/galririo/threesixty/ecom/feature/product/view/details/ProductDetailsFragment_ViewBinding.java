/*
 * Connects a ProductDetailsFragment to the views of an inflated layout and later undoes that
 * connection. The constructor looks up each view by id inside source, casts it to the field's type
 * and assigns it; Butter Knife's Utils throws if an id is absent or the type differs, naming the
 * quoted field in the message. Four views also get click listeners that forward to the fragment's
 * handlers, and those views are kept here so unbind can detach them. unbind clears the target,
 * nulls every bound field and removes the listeners, and works only once per binding.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display.ReviewDisplayRecyclerView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.builder.ProductViewBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.gallery.ProductGalleryView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.BoxPriceBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity.BoxQuantityView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.related.RelatedProductBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.upsell.UpSellProductBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class ProductDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks a binding that is already cleared.
   */
  private ProductDetailsFragment target;

  /**
   * These four views are held only so unbind can remove their click listeners, since the
   * fragment's matching fields are nulled before that happens.
   */
  private View viewbtnAddToCart;
  private View viewimvWishList;
  private View viewimvShare;
  private View viewbtnWriteReview;

  /**
   * Fields are assigned directly on target, so every id below must exist under source, or
   * construction throws partway through.
   */
  public ProductDetailsFragment_ViewBinding(final ProductDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.scvWrapper = Utils.findRequiredViewAsType(source, R.id.scvWrapper, "field 'scvWrapper'", ScrollView.class);
    target.boxGallery = Utils.findRequiredViewAsType(source, R.id.boxGallery, "field 'boxGallery'", ProductGalleryView.class);
    target.boxProductTagView = Utils.findRequiredViewAsType(source, R.id.boxProductTagView, "field 'boxProductTagView'", ProductTagView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.boxPriceBuilder = Utils.findRequiredViewAsType(source, R.id.boxPriceBuilder, "field 'boxPriceBuilder'", BoxPriceBuilder.class);
    target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
    target.tvStockStatus = Utils.findRequiredViewAsType(source, R.id.tvStockStatus, "field 'tvStockStatus'", TextView.class);
    target.tvShortDescription = Utils.findRequiredViewAsType(source, R.id.tvShortDescription, "field 'tvShortDescription'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tvDeliveryInfo, "field 'tvDeliveryInfo'", TextView.class);
    target.boxProductViewBuilder = Utils.findRequiredViewAsType(source, R.id.boxProductViewBuilder, "field 'boxProductViewBuilder'", ProductViewBuilder.class);
    target.boxQuantity = Utils.findRequiredViewAsType(source, R.id.boxQuantity, "field 'boxQuantity'", BoxQuantityView.class);
    // This is an untyped lookup followed by a cast rather than one typed lookup, because the plain
    // View is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.btnAddToCart, "field 'btnAddToCart' and method 'onClickAddToCart'");
    target.btnAddToCart = Utils.castView(view, R.id.btnAddToCart, "field 'btnAddToCart'", TextView.class);
    viewbtnAddToCart = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid repeated taps call onClickAddToCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddToCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvWishList, "field 'imvWishList' and method 'onClickWishList'");
    // The field is a plain View, so no cast is made and any view type with this id is accepted.
    target.imvWishList = view;
    viewimvWishList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWishList();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvShare, "field 'imvShare' and method 'onClickShare'");
    target.imvShare = view;
    viewimvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWriteReview, "field 'btnWriteReview' and method 'onClickWriteReview'");
    target.btnWriteReview = view;
    viewbtnWriteReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWriteReview();
      }
    });
    // No type is given, so tvNoReview is bound as a plain View.
    target.tvNoReview = Utils.findRequiredView(source, R.id.tvNoReview, "field 'tvNoReview'");
    target.rvReview = Utils.findRequiredViewAsType(source, R.id.rvReview, "field 'rvReview'", ReviewDisplayRecyclerView.class);
    target.boxRelatedProduct = Utils.findRequiredViewAsType(source, R.id.boxRelatedProduct, "field 'boxRelatedProduct'", RelatedProductBuilderView.class);
    target.boxUpSellProduct = Utils.findRequiredViewAsType(source, R.id.boxUpSellProduct, "field 'boxUpSellProduct'", UpSellProductBuilderView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    ProductDetailsFragment target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first records the unbound state before any field is touched.
    this.target = null;

    target.scvWrapper = null;
    target.boxGallery = null;
    target.boxProductTagView = null;
    target.tvTitle = null;
    target.boxPriceBuilder = null;
    target.tvCatalogDisplay = null;
    target.tvStockStatus = null;
    target.tvShortDescription = null;
    target.tvDescription = null;
    target.tvDeliveryInfo = null;
    target.boxProductViewBuilder = null;
    target.boxQuantity = null;
    target.btnAddToCart = null;
    target.imvWishList = null;
    target.imvShare = null;
    target.btnWriteReview = null;
    target.tvNoReview = null;
    target.rvReview = null;
    target.boxRelatedProduct = null;
    target.boxUpSellProduct = null;
    target.viewProcessing = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment reachable.
    viewbtnAddToCart.setOnClickListener(null);
    viewbtnAddToCart = null;

    viewimvWishList.setOnClickListener(null);
    viewimvWishList = null;

    viewimvShare.setOnClickListener(null);
    viewimvShare = null;

    viewbtnWriteReview.setOnClickListener(null);
    viewbtnWriteReview = null;
  }
}
