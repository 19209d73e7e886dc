/*
 * Connects the single image field of a LookBookAdapter view holder to its layout view, and clears
 * it on unbind. An instance can be unbound only once.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class LookBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookBookAdapter.ViewHolder target;

  public LookBookAdapter$ViewHolder_ViewBinding(LookBookAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLookBookImage = Utils.findRequiredViewAsType(source, R.id.imvLookBook, "field 'mLookBookImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LookBookAdapter.ViewHolder target = this.target;
    // Clearing the target before nulling the field makes any repeat unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLookBookImage = null;
  }
}
