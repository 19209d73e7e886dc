/*
 * Binds GalririoViewOrderedProductFragment's title, total and list views from the inflated layout,
 * throwing if an id is missing or has the wrong type. unbind clears the fields again and may run
 * only once.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class GalririoViewOrderedProductFragment_ViewBinding implements Unbinder {
  private GalririoViewOrderedProductFragment target;

  public GalririoViewOrderedProductFragment_ViewBinding(GalririoViewOrderedProductFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GalririoViewOrderedProductFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTotal = null;
    target.rvItem = null;
  }
}
