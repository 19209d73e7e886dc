/*
 * Connects the app list fragment to its layout: each annotated field is found by id in the
 * inflated view and assigned, and the add-key button gets a click listener that calls
 * onClickAddAppKey. unbind reverses this by nulling every field and detaching the listener.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

public class DevAppListFragment_ViewBinding implements Unbinder {
  private DevAppListFragment target;

  /**
   * The button is kept here on its own so that unbind can remove its listener after the fragment's
   * field is cleared.
   */
  private View ibtnAddAppKeyView;

  public DevAppListFragment_ViewBinding(final DevAppListFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view is not of the given
    // class. The quoted text names the field in that error.
    target.srlRefreshAppList = Utils.findRequiredViewAsType(source, R.id.srlRefreshAppList, "field 'srlRefreshAppList'", SwipeRefreshLayout.class);
    target.rcvAppList = Utils.findRequiredViewAsType(source, R.id.rcvAppList, "field 'rcvAppList'", RecyclerView.class);
    target.boxEmpty = Utils.findRequiredView(source, R.id.boxEmpty, "field 'boxEmpty'");
    target.processingView = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'processingView'", SimpleProcessingView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.app_list_container, "field 'container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtnAddAppKey, "field 'ibtnAddAppKey' and method 'onClickAddAppKey'");
    target.ibtnAddAppKey = view;
    ibtnAddAppKeyView = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a double tap
    // opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddAppKey();
      }
    });
  }

  @Override
  public void unbind() {
    DevAppListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefreshAppList = null;
    target.rcvAppList = null;
    target.boxEmpty = null;
    target.processingView = null;
    target.container = null;
    target.ibtnAddAppKey = null;

    ibtnAddAppKeyView.setOnClickListener(null);
    ibtnAddAppKeyView = null;
  }
}
