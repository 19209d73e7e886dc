/*
 * Connects a ProductCatalogueFragment to its inflated layout with ButterKnife. The constructor
 * looks up each required view in source, casts it where the field has a specific type, and stores
 * it on the fragment. It also attaches debounced click listeners that forward to the fragment's
 * handler methods. Each view that gets a listener is also kept in a field of this object so unbind
 * can detach it. unbind clears the fragment's fields and the listeners, and may run only once per
 * binding.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.BoxCategoryBreadcrumbView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.BoxSubCategoryView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class ProductCatalogueFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private ProductCatalogueFragment target;

  /**
   * The clickable views are kept here, apart from the fragment, because imvTreeCategory has no
   * fragment field, and unbind still needs it to remove the listener.
   */
  private View viewimvSwitchLayout;
  private View viewboxSorting;
  private View viewimvFilter;
  private View viewimvTreeCategory;

  public ProductCatalogueFragment_ViewBinding(final ProductCatalogueFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when the id is absent from source, so every id
    // bound here must exist in the layout.
    target.boxBottomAction = Utils.findRequiredView(source, R.id.boxBottomAction, "field 'boxBottomAction'");
    // findRequiredViewAsType also checks the view's class and throws if the view with this id is
    // not a ProductRecycleView.
    target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcvProduct, "field 'rcvProduct'", ProductRecycleView.class);
    target.boxCategoryBreadcrumb = Utils.findRequiredViewAsType(source, R.id.boxCategoryBreadcrumb, "field 'boxCategoryBreadcrumb'", BoxCategoryBreadcrumbView.class);
    target.boxSubCategory = Utils.findRequiredViewAsType(source, R.id.boxSubCategory, "field 'boxSubCategory'", BoxSubCategoryView.class);
    // The field and the id differ here: rcvCategory is bound to R.id.rcvCategoryList.
    target.rcvCategory = Utils.findRequiredViewAsType(source, R.id.rcvCategoryList, "field 'rcvCategory'", RecyclerView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.tvNoProducts = Utils.findRequiredViewAsType(source, R.id.tvNoProducts, "field 'tvNoProducts'", TextView.class);
    target.viewBlocked = Utils.findRequiredView(source, R.id.viewBlocked, "field 'viewBlocked'");
    target.boxPullToRefresh = Utils.findRequiredViewAsType(source, R.id.boxPullToRefresh, "field 'boxPullToRefresh'", SwipeRefreshLayout.class);
    target.viewSubCategoryPadding = Utils.findRequiredView(source, R.id.viewSubCategoryPadding, "field 'viewSubCategoryPadding'");
    target.viewLoadMore = Utils.findRequiredView(source, R.id.viewLoadMore, "field 'viewLoadMore'");
    // The description names both the field and the handler, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.imvSwitchLayout, "field 'imvSwitchLayout' and method 'onClickSwitchLayout'");
    target.imvSwitchLayout = Utils.castView(view, R.id.imvSwitchLayout, "field 'imvSwitchLayout'", ImageView.class);
    viewimvSwitchLayout = view;
    // The debouncing listener ignores a click that follows too closely on one it has just
    // accepted, so a quick double tap calls onClickSwitchLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.boxSorting, "field 'boxSorting' and method 'onClickBoxSorting'");
    target.boxSorting = Utils.castView(view, R.id.boxSorting, "field 'boxSorting'", BoxSortingView.class);
    viewboxSorting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBoxSorting();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvFilter, "field 'imvFilter' and method 'onClickFilter'");
    // No cast: imvFilter is stored as a plain View.
    target.imvFilter = view;
    viewimvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    target.boxStaticBlock = Utils.findRequiredView(source, R.id.boxStaticBlock, "field 'boxStaticBlock'");
    target.boxProductCatalogue = Utils.findRequiredView(source, R.id.boxProductCatalogue, "field 'boxProductCatalogue'");
    // Only a listener is bound; the fragment holds no field for this view.
    view = Utils.findRequiredView(source, R.id.imvTreeCategory, "method 'onClickCategoryTree'");
    viewimvTreeCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategoryTree();
      }
    });
  }

  @Override
  public void unbind() {
    ProductCatalogueFragment target = this.target;
    // A second unbind fails at once instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released from this point.
    this.target = null;

    target.boxBottomAction = null;
    target.rcvProduct = null;
    target.boxCategoryBreadcrumb = null;
    target.boxSubCategory = null;
    target.rcvCategory = null;
    target.viewProcessing = null;
    target.tvNoProducts = null;
    target.viewBlocked = null;
    target.boxPullToRefresh = null;
    target.viewSubCategoryPadding = null;
    target.viewLoadMore = null;
    target.imvSwitchLayout = null;
    target.boxSorting = null;
    target.imvFilter = null;
    target.boxStaticBlock = null;
    target.boxProductCatalogue = null;

    // The anonymous listeners capture the fragment, so removing them keeps these views from
    // holding the fragment after unbind.
    viewimvSwitchLayout.setOnClickListener(null);
    viewimvSwitchLayout = null;

    viewboxSorting.setOnClickListener(null);
    viewboxSorting = null;

    viewimvFilter.setOnClickListener(null);
    viewimvFilter = null;

    viewimvTreeCategory.setOnClickListener(null);
    viewimvTreeCategory = null;
  }
}
