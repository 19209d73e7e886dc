/*
 * Binds the fragment's annotated view fields to views found in the layout, attaches the click
 * handlers for the sort box, layout switch and filter button, and undoes all of this in unbind.
 * The constructor looks up each required view in source, casting where the field's type is
 * narrower than View. The clickable views are also kept in their own fields so unbind can detach
 * their listeners after clearing the fragment's fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class GlobalSearchResultFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private GlobalSearchResultFragment target;

  /**
   * Holds the sort box view so its listener can be removed in unbind.
   */
  private View view7f090140;

  private View view7f090372;

  private View view7f090336;

  public GlobalSearchResultFragment_ViewBinding(final GlobalSearchResultFragment target,
      View source) {
    this.target = target;

    View view;
    target.boxProductList = Utils.findRequiredView(source, R.id.boxProductCatalogue, "field 'boxProductList'");
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.tvNoProductFound = Utils.findRequiredView(source, R.id.tvNoProductFound, "field 'tvNoProductFound'");
    target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcvProduct, "field 'rcvProduct'", ProductRecycleView.class);
    target.boxLoading = Utils.findRequiredView(source, R.id.boxLoading, "field 'boxLoading'");
    target.boxLoading2 = Utils.findRequiredView(source, R.id.boxLoading2, "field 'boxLoading2'");
    target.viewLoadMore = Utils.findRequiredView(source, R.id.viewLoadMore, "field 'viewLoadMore'");
    // One lookup serves both the field and the click handler; the text names both in case the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.boxSorting, "field 'boxSorting' and method 'onClickBoxSorting'");
    target.boxSorting = Utils.castView(view, R.id.boxSorting, "field 'boxSorting'", BoxSortingView.class);
    view7f090140 = view;
    // Each tap on the sort box is routed to onClickBoxSorting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBoxSorting();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvSwitchLayout, "field 'imvSwitchLayout' and method 'onClickSwitchLayout'");
    target.imvSwitchLayout = Utils.castView(view, R.id.imvSwitchLayout, "field 'imvSwitchLayout'", ImageView.class);
    view7f090372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvFilter, "field 'imvFilter' and method 'onClickFilter'");
    // imvFilter is declared as a plain View, so no cast is needed.
    target.imvFilter = view;
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    target.boxBottomAction = Utils.findRequiredView(source, R.id.boxBottomAction, "field 'boxBottomAction'");
  }

  @Override
  public void unbind() {
    GlobalSearchResultFragment target = this.target;
    // A second unbind call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxProductList = null;
    target.viewProcessing = null;
    target.tvNoProductFound = null;
    target.rcvProduct = null;
    target.boxLoading = null;
    target.boxLoading2 = null;
    target.viewLoadMore = null;
    target.boxSorting = null;
    target.imvSwitchLayout = null;
    target.imvFilter = null;
    target.boxBottomAction = null;

    // Removing the listeners stops these views from keeping a reference to the fragment after
    // unbind.
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
  }
}
