/*
 * Binds the address box and its two text lines of a SearchingAddressAdapter.ViewHolder to views in
 * the row, and sets all three back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SearchingAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchingAddressAdapter.ViewHolder target;

  public SearchingAddressAdapter$ViewHolder_ViewBinding(SearchingAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mBoxAddress is fetched as a plain View with no type check, while both text fields must be
    // TextViews; a missing id throws while binding.
    target.mBoxAddress = Utils.findRequiredView(source, R.id.boxAddress, "field 'mBoxAddress'");
    target.mAddress1Text = Utils.findRequiredViewAsType(source, R.id.tvAddress1, "field 'mAddress1Text'", TextView.class);
    target.mAddress2Text = Utils.findRequiredViewAsType(source, R.id.tvAddress2, "field 'mAddress2Text'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchingAddressAdapter.ViewHolder target = this.target;
    // unbind may run only once, because a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBoxAddress = null;
    target.mAddress1Text = null;
    target.mAddress2Text = null;
  }
}
