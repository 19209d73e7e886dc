/*
 * Binds the order-list fragment's fields to views looked up in a given root view, sends clicks on
 * the filter icon to the fragment's onClickFilter, and undoes all of this in unbind. The
 * constructor fills every field at once, and Utils.findRequiredView fails when an id is missing
 * from the layout. The filter view is also kept here so unbind can remove its listener. Each
 * binding can be released once: a second unbind finds target already cleared and throws.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means this binding has already been
   * released.
   */
  private MagentoOrderListFragment target;

  /**
   * The filter icon view, kept only so unbind can remove the click listener set on it.
   */
  private View view2131362141;

  public MagentoOrderListFragment_ViewBinding(final MagentoOrderListFragment target, View source) {
    this.target = target;

    View view;
    target.orderListBottomBar = Utils.findRequiredView(source, R.id.orderListBottomBar, "field 'orderListBottomBar'");
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_list_pull_to_refresh, "field 'pullToRefreshLayout'", SwipeRefreshLayout.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.spnSortBy = Utils.findRequiredViewAsType(source, R.id.spnMyOrderListSortBy, "field 'spnSortBy'", Spinner.class);
    target.viewLoadMore = Utils.findRequiredView(source, R.id.viewLoadMore, "field 'viewLoadMore'");
    target.imvSortTimeIcon = Utils.findRequiredViewAsType(source, R.id.sort_time_icon, "field 'imvSortTimeIcon'", ImageView.class);
    target.imvSortTotalIcon = Utils.findRequiredViewAsType(source, R.id.sort_total_icon, "field 'imvSortTotalIcon'", ImageView.class);
    target.tvTotalLabel = Utils.findRequiredViewAsType(source, R.id.order_total_title, "field 'tvTotalLabel'", TextView.class);
    target.lnListTitle = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'lnListTitle'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, so the error text names both if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.imvFilterMyOrderList, "field 'imvFilterMyOrderList' and method 'onClickFilter'");
    target.imvFilterMyOrderList = Utils.castView(view, R.id.imvFilterMyOrderList, "field 'imvFilterMyOrderList'", ImageView.class);
    view2131362141 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being handled, so a quick double tap calls onClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
  }

  @Override
  public void unbind() {
    MagentoOrderListFragment target = this.target;
    // The fragment is copied to a local before the field is nulled, so the steps below can still
    // reach it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListBottomBar = null;
    target.rvOrders = null;
    target.pullToRefreshLayout = null;
    target.viewProcessing = null;
    target.spnSortBy = null;
    target.viewLoadMore = null;
    target.imvFilterMyOrderList = null;
    target.imvSortTimeIcon = null;
    target.imvSortTotalIcon = null;
    target.tvTotalLabel = null;
    target.lnListTitle = null;

    view2131362141.setOnClickListener(null);
    view2131362141 = null;
  }
}
