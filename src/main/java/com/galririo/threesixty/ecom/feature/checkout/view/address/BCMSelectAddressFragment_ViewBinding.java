/*
 * Binds a BCMSelectAddressFragment's views with Butter Knife. The constructor looks up the list,
 * the processing view and the pull-to-refresh layout in the source view, stores them on the
 * fragment, and wires the add-address button to onCreateAccountClick. unbind clears those
 * references and the button's listener, and works only once per binding.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BCMSelectAddressFragment_ViewBinding implements Unbinder {
  private BCMSelectAddressFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View btnAddNewAddressView;

  public BCMSelectAddressFragment_ViewBinding(final BCMSelectAddressFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.boxPullToRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // A required lookup: a missing view fails here, and the message names the quoted member.
    view = Utils.findRequiredView(source, R.id.btnAddNewAddress, "method 'onCreateAccountClick'");
    btnAddNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClick();
      }
    });
  }

  @Override
  public void unbind() {
    BCMSelectAddressFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.viewProcessing = null;
    target.mSwipeRefreshLayout = null;

    btnAddNewAddressView.setOnClickListener(null);
    btnAddNewAddressView = null;
  }
}
