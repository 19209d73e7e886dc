/*
 * ButterKnife binding for ViewMediaFragment. The constructor finds the video and thumbnail views
 * in the inflated layout and stores them in the fragment's fields, and unbind clears them.
 * findRequiredViewAsType throws if an id is missing or the view is of another type.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ViewMediaFragment_ViewBinding implements Unbinder {
  private ViewMediaFragment target;

  public ViewMediaFragment_ViewBinding(final ViewMediaFragment target, View source) {
    this.target = target;

    target.vvMedia = Utils.findRequiredViewAsType(source, R.id.vvMedia, "field 'vvMedia'", VideoView.class);
    target.imvThumbnail = Utils.findRequiredViewAsType(source, R.id.imvThumbnail, "field 'imvThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewMediaFragment target = this.target;
    // unbind works once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be released after the fragment's view is gone.
    target.vvMedia = null;
    target.imvThumbnail = null;
  }
}
