/*
 * Connects a ProductCatalogueActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields and attaches debounced click listeners that call the
 * activity's handlers; unbind undoes all of this. The base binding wraps this work on both sides:
 * its constructor runs before any lookup here, and its unbind runs after the fields and listeners
 * here are cleared. The six view fields keep the clickable views so that unbind can still remove
 * their listeners after the activity's own fields are nulled.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;

public class ProductCatalogueActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by the first unbind; a null value is how a second unbind is
   * detected.
   */
  private ProductCatalogueActivity target;

  private View viewboxSubmitReview;
  private View viewboxShoppingCart;
  private View viewboxWishList;
  private View viewboxSearchBar;
  private View viewboxSearchBarResult;
  private View viewimvMenu;

  public ProductCatalogueActivity_ViewBinding(ProductCatalogueActivity target) {
    // Without an explicit source, views are searched in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductCatalogueActivity_ViewBinding(final ProductCatalogueActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is absent from
    // source or the view has another type, so a layout change shows up here rather than as a later
    // null.
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tbMain, "field 'tbMain'", Toolbar.class);
    target.tvSearchBar = Utils.findRequiredView(source, R.id.tvSearchBar, "field 'tvSearchBar'");
    target.tvSearchKeyword = Utils.findRequiredViewAsType(source, R.id.tvSearchKeyword, "field 'tvSearchKeyword'", TextView.class);
    // The field name and the id differ: the cart count is read from R.id.tvCount.
    target.tvShoppingCartCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvShoppingCartCount'", TextView.class);
    target.tvWishListCount = Utils.findRequiredViewAsType(source, R.id.tvWishListCount, "field 'tvWishListCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.boxSubmitReview, "field 'boxSubmitReview' and method 'onClickSubmitReview'");
    target.boxSubmitReview = Utils.castView(view, R.id.boxSubmitReview, "field 'boxSubmitReview'", RelativeLayout.class);
    viewboxSubmitReview = view;
    // The debouncing listener drops a repeated click that arrives before the earlier one has been
    // handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitReview();
      }
    });
    view = Utils.findRequiredView(source, R.id.boxShoppingCart, "field 'mBoxShoppingCart' and method 'onClickShoppingCart'");
    target.mBoxShoppingCart = Utils.castView(view, R.id.boxShoppingCart, "field 'mBoxShoppingCart'", RelativeLayout.class);
    viewboxShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.boxWishList, "field 'mBoxWishList' and method 'onClickWishList'");
    target.mBoxWishList = Utils.castView(view, R.id.boxWishList, "field 'mBoxWishList'", RelativeLayout.class);
    viewboxWishList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWishList();
      }
    });
    // Views bound without a type are kept as plain View, so no cast can fail for them.
    target.boxSearching = Utils.findRequiredView(source, R.id.boxSearching, "field 'boxSearching'");
    view = Utils.findRequiredView(source, R.id.boxSearchBar, "field 'boxSearchBar' and method 'onClickActionBarSearchView'");
    target.boxSearchBar = view;
    viewboxSearchBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionBarSearchView();
      }
    });
    view = Utils.findRequiredView(source, R.id.boxSearchBarResult, "field 'boxSearchBarResult' and method 'onClickSearchResultBar'");
    target.boxSearchBarResult = view;
    viewboxSearchBarResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchResultBar();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvMenu, "field 'imvMenu' and method 'onClickMenu'");
    target.imvMenu = Utils.castView(view, R.id.imvMenu, "field 'imvMenu'", ImageView.class);
    viewimvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu();
      }
    });
  }

  @Override
  public void unbind() {
    ProductCatalogueActivity target = this.target;
    // The target is cleared before anything else, so a second unbind throws instead of touching
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMain = null;
    target.tvSearchBar = null;
    target.tvSearchKeyword = null;
    target.tvShoppingCartCount = null;
    target.tvWishListCount = null;
    target.boxSubmitReview = null;
    target.mBoxShoppingCart = null;
    target.mBoxWishList = null;
    target.boxSearching = null;
    target.boxSearchBar = null;
    target.boxSearchBarResult = null;
    target.imvMenu = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, from views that
    // may outlive it.
    viewboxSubmitReview.setOnClickListener(null);
    viewboxSubmitReview = null;

    viewboxShoppingCart.setOnClickListener(null);
    viewboxShoppingCart = null;

    viewboxWishList.setOnClickListener(null);
    viewboxWishList = null;

    viewboxSearchBar.setOnClickListener(null);
    viewboxSearchBar = null;

    viewboxSearchBarResult.setOnClickListener(null);
    viewboxSearchBarResult = null;

    viewimvMenu.setOnClickListener(null);
    viewimvMenu = null;

    super.unbind();
  }
}
