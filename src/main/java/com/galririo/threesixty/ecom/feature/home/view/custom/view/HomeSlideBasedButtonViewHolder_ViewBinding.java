/*
 * Connects a HomeSlideBasedButtonViewHolder to its layout: the constructor looks up the container,
 * image and label in the source view by id and stores them in the holder's fields, and unbind sets
 * them back to null. Each lookup throws if its view is missing or has another type, so the
 * inflated layout must provide all three.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class HomeSlideBasedButtonViewHolder_ViewBinding implements Unbinder {
  private HomeSlideBasedButtonViewHolder target;

  public HomeSlideBasedButtonViewHolder_ViewBinding(HomeSlideBasedButtonViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.img_homescreen_button1, "field 'homeImage'", ImageView.class);
    target.homeLabel = Utils.findRequiredViewAsType(source, R.id.label1, "field 'homeLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSlideBasedButtonViewHolder target = this.target;
    // Clearing target first makes unbind single-use; a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.homeImage = null;
    target.homeLabel = null;
  }
}
