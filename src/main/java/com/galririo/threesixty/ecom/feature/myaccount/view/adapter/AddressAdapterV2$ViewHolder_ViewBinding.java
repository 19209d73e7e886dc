/*
 * Binds the swipeable address row's views to the fields of AddressAdapterV2.ViewHolder and clears
 * them again. Besides the text fields, it wires the SwipeLayout with id swipe, the hidden panel
 * under the row (boxBottom) with its edit and delete boxes, the selection column and its check
 * image, and the delete icons. Each lookup fails with a message naming the field if the row layout
 * lacks that id or the view has the wrong type, so every id listed here must exist in the inflated
 * layout. unbind nulls the same fields in the same order.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.custom.CityStatePostCodeView;

public class AddressAdapterV2$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapterV2.ViewHolder target;

  /**
   * All views come from the single row view passed as source, so the layout must contain both the
   * visible surface and the hidden panel.
   */
  public AddressAdapterV2$ViewHolder_ViewBinding(AddressAdapterV2.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvStreetAddress = Utils.findRequiredViewAsType(source, R.id.tvStreetAddress, "field 'tvStreetAddress'", TextView.class);
    target.cityStatePostCodeView = Utils.findRequiredViewAsType(source, R.id.cityStatePostCodeView, "field 'cityStatePostCodeView'", CityStatePostCodeView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.adderssLayout = Utils.findRequiredView(source, R.id.address_layout, "field 'adderssLayout'");
    // ivDelete comes from delete_address_imv and imvDelete from imvDelete; these are two separate
    // views.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.delete_address_imv, "field 'ivDelete'", ImageView.class);
    // The SwipeLayout found here is the one the holder later tags with itself and gives the shared
    // swipe listener.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.boxBottom, "field 'bottomLayout'");
    target.deleteLayout = Utils.findRequiredView(source, R.id.delete_layout, "field 'deleteLayout'");
    target.editLayout = Utils.findRequiredView(source, R.id.editLayout, "field 'editLayout'");
    // layoutSelected is the selection column that the adapter shows only in checkout mode.
    target.layoutSelected = Utils.findRequiredViewAsType(source, R.id.layoutSelected, "field 'layoutSelected'", LinearLayout.class);
    target.boxDelete = Utils.findRequiredView(source, R.id.boxDelete, "field 'boxDelete'");
    target.boxEdit = Utils.findRequiredView(source, R.id.boxEdit, "field 'boxEdit'");
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.imvDelete = Utils.findRequiredViewAsType(source, R.id.imvDelete, "field 'imvDelete'", ImageView.class);
    target.imvCheck = Utils.findRequiredViewAsType(source, R.id.imvCheck, "field 'imvCheck'", ImageView.class);
  }

  /**
   * Clears the target first so a repeated unbind is detected.
   */
  @Override
  public void unbind() {
    AddressAdapterV2.ViewHolder target = this.target;
    // Thrown on a second unbind, because the first one already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the holder's view fields are null, so no bind may run on this holder again.
    target.tvName = null;
    target.tvPhone = null;
    target.tvStreetAddress = null;
    target.cityStatePostCodeView = null;
    target.tvCountry = null;
    target.adderssLayout = null;
    target.ivDelete = null;
    target.swipeLayout = null;
    target.bottomLayout = null;
    target.deleteLayout = null;
    target.editLayout = null;
    target.layoutSelected = null;
    target.boxDelete = null;
    target.boxEdit = null;
    target.tvDelete = null;
    target.imvDelete = null;
    target.imvCheck = null;
  }
}
