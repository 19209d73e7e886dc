/*
 * ButterKnife binding for ViewPhotoFragment. It finds the photo view by id, checks its type and
 * stores it in the fragment, and unbind clears the field. A missing or mistyped view makes the
 * constructor throw.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ViewPhotoFragment_ViewBinding implements Unbinder {
  private ViewPhotoFragment target;

  public ViewPhotoFragment_ViewBinding(final ViewPhotoFragment target, View source) {
    this.target = target;

    target.imvPhoto = Utils.findRequiredViewAsType(source, R.id.imvPhoto, "field 'imvPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewPhotoFragment target = this.target;
    // Only one unbind is allowed. The second throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPhoto = null;
  }
}
