/*
 * Connects BcmWishListFragment's view fields to a layout: the constructor looks up five IDs in the
 * given root view and stores each in the matching field, and unbind clears them again.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BcmWishListFragment_ViewBinding implements Unbinder {
  private BcmWishListFragment target;

  public BcmWishListFragment_ViewBinding(BcmWishListFragment target, View source) {
    this.target = target;

    // Required lookups throw if an ID is missing, naming the field in the message; the typed
    // variants also cast to the field's class.
    target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.rcvWishList = Utils.findRequiredViewAsType(source, R.id.rcvWishList, "field 'rcvWishList'", RecyclerView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swrWishList, "field 'pullToRefreshLayout'", SwipeRefreshLayout.class);
    target.viewLoadMore = Utils.findRequiredView(source, R.id.viewLoadMore, "field 'viewLoadMore'");
  }

  @Override
  public void unbind() {
    BcmWishListFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rcvWishList = null;
    target.viewProcessing = null;
    target.pullToRefreshLayout = null;
    target.viewLoadMore = null;
  }
}
