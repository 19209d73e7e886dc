/*
 * Connects an OfflineWishListFragmentV2 to the views of an inflated layout through ButterKnife's
 * Unbinder contract. The constructor looks up four views by id and stores them in the fragment's
 * fields. unbind later nulls those same fields, so the fragment stops holding views it no longer
 * shows.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class OfflineWishListFragmentV2_ViewBinding implements Unbinder {
  private OfflineWishListFragmentV2 target;

  public OfflineWishListFragmentV2_ViewBinding(OfflineWishListFragmentV2 target, View source) {
    this.target = target;

    // Utils.findRequiredView throws when the id is absent from source, and the quoted field name
    // goes into that error message.
    target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.rcvWishList = Utils.findRequiredViewAsType(source, R.id.rcvWishList, "field 'rcvWishList'", RecyclerView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    // The layout id swrWishList is stored in the field pullToRefreshLayout, so the id and the
    // field name differ here.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swrWishList, "field 'pullToRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OfflineWishListFragmentV2 target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rcvWishList = null;
    target.viewProcessing = null;
    target.pullToRefreshLayout = null;
  }
}
