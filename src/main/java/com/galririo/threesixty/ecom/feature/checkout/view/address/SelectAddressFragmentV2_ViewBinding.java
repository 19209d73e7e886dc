/*
 * Connects a SelectAddressFragmentV2 to its layout. It stores the list, the processing view and
 * the pull-to-refresh layout in the fragment's fields, and sends add-address button clicks to
 * onCreateAccountClick, which also applies its own 1000 ms click filter. unbind nulls those fields
 * and detaches the button listener.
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

public class SelectAddressFragmentV2_ViewBinding implements Unbinder {
  private SelectAddressFragmentV2 target;

  /**
   * Held only so that unbind can remove the listener installed below.
   */
  private View view2131296668;

  public SelectAddressFragmentV2_ViewBinding(final SelectAddressFragmentV2 target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.boxPullToRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddNewAddress, "method 'onCreateAccountClick'");
    view2131296668 = view;
    // The listener captures the fragment, so the button keeps it reachable until unbind runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressFragmentV2 target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.viewProcessing = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listener releases the captured fragment, and then the stored button is
    // dropped.
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
  }
}
