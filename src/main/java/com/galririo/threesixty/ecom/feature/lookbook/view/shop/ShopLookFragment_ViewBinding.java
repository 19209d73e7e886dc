/*
 * Attaches ShopLookFragment's recycler view and processing view from its inflated layout, and
 * clears them on unbind.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class ShopLookFragment_ViewBinding implements Unbinder {
  private ShopLookFragment target;

  public ShopLookFragment_ViewBinding(ShopLookFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception that names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    ShopLookFragment target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.viewProcessing = null;
  }
}
