/*
 * Connects a PtsOfflineWishListFragment to its layout through ButterKnife's Unbinder contract. The
 * constructor finds the empty placeholder, the list, the processing view and the refresh layout by
 * id and assigns them to the fragment. unbind nulls the same four fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class PtsOfflineWishListFragment_ViewBinding implements Unbinder {
  private PtsOfflineWishListFragment target;

  public PtsOfflineWishListFragment_ViewBinding(PtsOfflineWishListFragment target, View source) {
    this.target = target;

    // A missing id makes findRequiredView throw, and the quoted field name appears in that
    // message.
    target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.rcvWishList = Utils.findRequiredViewAsType(source, R.id.rcvWishList, "field 'rcvWishList'", RecyclerView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    // The id swrWishList maps onto the field pullToRefreshLayout.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swrWishList, "field 'pullToRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PtsOfflineWishListFragment target = this.target;
    // Clearing target first means a repeated unbind throws rather than running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rcvWishList = null;
    target.viewProcessing = null;
    target.pullToRefreshLayout = null;
  }
}
