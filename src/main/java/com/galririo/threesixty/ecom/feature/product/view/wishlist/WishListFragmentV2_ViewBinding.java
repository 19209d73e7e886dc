/*
 * Binds WishListFragmentV2's four view fields to views looked up by id under the given root,
 * throwing if a required id is absent, and nulls them again on unbind. Only one unbind per binding
 * is allowed.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class WishListFragmentV2_ViewBinding implements Unbinder {
  private WishListFragmentV2 target;

  public WishListFragmentV2_ViewBinding(WishListFragmentV2 target, View source) {
    this.target = target;

    // tvEmpty is bound as a plain View with no type check, so any view type at that id is
    // accepted.
    target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.rcvWishList = Utils.findRequiredViewAsType(source, R.id.rcvWishList, "field 'rcvWishList'", RecyclerView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swrWishList, "field 'pullToRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WishListFragmentV2 target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rcvWishList = null;
    target.viewProcessing = null;
    target.pullToRefreshLayout = null;
  }
}
