/*
 * Finds the view with id recycler_view in the given root and stores it as a RecyclerView in the
 * fragment's mRecyclerView, failing if the view is absent or of another type. unbind clears that
 * field and the target, and a second unbind throws.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SelectDateFragment_ViewBinding implements Unbinder {
  private SelectDateFragment target;

  public SelectDateFragment_ViewBinding(SelectDateFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectDateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
