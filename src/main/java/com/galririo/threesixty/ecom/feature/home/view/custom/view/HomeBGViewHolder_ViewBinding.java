/*
 * Connects a HomeBGViewHolder to its layout: the constructor finds the button container, icon and
 * label in the source view by id and assigns them to the holder's fields, and unbind clears them
 * again. ButterKnife's findRequiredViewAsType throws when a view is absent or has another type, so
 * the layout must contain all three ids with these types.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class HomeBGViewHolder_ViewBinding implements Unbinder {
  private HomeBGViewHolder target;

  public HomeBGViewHolder_ViewBinding(HomeBGViewHolder target, View source) {
    this.target = target;

    target.bgButtonContainer = Utils.findRequiredViewAsType(source, R.id.bg_button_container, "field 'bgButtonContainer'", LinearLayout.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.homeButtonIcon, "field 'imageIcon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.homeButtonLabel, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBGViewHolder target = this.target;
    // Each binding may be unbound only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgButtonContainer = null;
    target.imageIcon = null;
    target.label = null;
  }
}
