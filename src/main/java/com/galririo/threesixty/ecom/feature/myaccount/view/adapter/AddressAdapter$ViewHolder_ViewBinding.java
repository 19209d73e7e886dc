/*
 * Binds the address row's views to the fields of AddressAdapter.ViewHolder and clears them again.
 * The constructor looks up each id in the inflated row and stores the view in the matching holder
 * field, failing with a message that names that field if the layout lacks the id or holds a view
 * of another type. The holder must not touch these fields after unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.custom.CityStatePostCodeView;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  /**
   * The source view must contain tvName, tvPhone, tvStreetAddress, cityStatePostCodeView,
   * tvCountry and address_layout.
   */
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvStreetAddress = Utils.findRequiredViewAsType(source, R.id.tvStreetAddress, "field 'tvStreetAddress'", TextView.class);
    target.cityStatePostCodeView = Utils.findRequiredViewAsType(source, R.id.cityStatePostCodeView, "field 'cityStatePostCodeView'", CityStatePostCodeView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.adderssLayout = Utils.findRequiredView(source, R.id.address_layout, "field 'adderssLayout'");
  }

  @Override
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvStreetAddress = null;
    target.cityStatePostCodeView = null;
    target.tvCountry = null;
    target.adderssLayout = null;
  }
}
