/*
 * ButterKnife binding for the search-result fragment. The constructor looks up each view by id,
 * stores it in the matching fragment field, and attaches debounced click listeners for sorting,
 * filter and layout switching that call the fragment's handlers. unbind reverses this: it nulls
 * every field, detaches the three listeners, and drops the listener views it kept. A missing id,
 * or a view of the wrong type for the typed fields, makes the constructor throw.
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

public class BCMGlobalSearchResultFragment_ViewBinding implements Unbinder {
  private BCMGlobalSearchResultFragment target;

  private View viewboxSorting;
  private View viewimvFilter;
  private View viewimvSwitchLayout;

  public BCMGlobalSearchResultFragment_ViewBinding(final BCMGlobalSearchResultFragment target, View source) {
    this.target = target;

    View view;
    // These fields take plain View lookups without a type check, so any view class in the layout
    // is accepted.
    target.boxLoading = Utils.findRequiredView(source, R.id.boxLoading, "field 'boxLoading'");
    target.boxLoading2 = Utils.findRequiredView(source, R.id.boxLoading2, "field 'boxLoading2'");
    target.boxBottomAction = Utils.findRequiredView(source, R.id.boxBottomAction, "field 'boxBottomAction'");
    // The field and the id differ: boxProductList is bound to the view whose id is
    // boxProductCatalogue.
    target.boxProductList = Utils.findRequiredView(source, R.id.boxProductCatalogue, "field 'boxProductList'");
    // The type is checked, so the layout must hold a ProductRecycleView under rcvProduct.
    target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcvProduct, "field 'rcvProduct'", ProductRecycleView.class);
    // One view serves two uses: it is cast to BoxSortingView for the field, and it gets the click
    // listener for onClickBoxSorting.
    view = Utils.findRequiredView(source, R.id.boxSorting, "field 'boxSorting' and method 'onClickBoxSorting'");
    target.boxSorting = Utils.castView(view, R.id.boxSorting, "field 'boxSorting'", BoxSortingView.class);
    // Kept so unbind can detach this view's listener after the field is cleared.
    viewboxSorting = view;
    // A debouncing listener drops rapid repeat taps, so one tap opens one sort action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBoxSorting();
      }
    });
    // imvFilter is stored as a plain View with no cast, unlike the other clickable views.
    view = Utils.findRequiredView(source, R.id.imvFilter, "field 'imvFilter' and method 'onClickFilter'");
    target.imvFilter = view;
    viewimvFilter = view;
    // A debounced click calls onClickFilter on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    // Cast to ImageView here. The layout must supply that type or the cast throws.
    view = Utils.findRequiredView(source, R.id.imvSwitchLayout, "field 'imvSwitchLayout' and method 'onClickSwitchLayout'");
    target.imvSwitchLayout = Utils.castView(view, R.id.imvSwitchLayout, "field 'imvSwitchLayout'", ImageView.class);
    viewimvSwitchLayout = view;
    // A debounced click calls onClickSwitchLayout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchLayout();
      }
    });
    // tvNoProductFound and viewLoadMore are untyped lookups. viewProcessing must be a
    // ProcessingView.
    target.tvNoProductFound = Utils.findRequiredView(source, R.id.tvNoProductFound, "field 'tvNoProductFound'");
    target.viewLoadMore = Utils.findRequiredView(source, R.id.viewLoadMore, "field 'viewLoadMore'");
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    BCMGlobalSearchResultFragment target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment holds no views after unbinding.
    target.boxLoading = null;
    target.boxLoading2 = null;
    target.boxBottomAction = null;
    target.boxProductList = null;
    target.rcvProduct = null;
    target.boxSorting = null;
    target.imvFilter = null;
    target.imvSwitchLayout = null;
    target.tvNoProductFound = null;
    target.viewLoadMore = null;
    target.viewProcessing = null;

    // Each clickable view loses its listener first, then its kept reference. Reversing the order
    // would leave the listener unreachable.
    viewboxSorting.setOnClickListener(null);
    viewboxSorting = null;

    viewimvFilter.setOnClickListener(null);
    viewimvFilter = null;

    viewimvSwitchLayout.setOnClickListener(null);
    viewimvSwitchLayout = null;
  }
}
