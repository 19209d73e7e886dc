/*
 * Connects a review media view holder to its layout. The constructor looks up the media, close and
 * play image views by id in the given source view and stores them in the holder's fields, and
 * unbind clears them again. Unbind may run only once per binding, because it throws once the
 * target has been cleared.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewVideoAdapter$ReviewMediaViewHolder_ViewBinding implements Unbinder {
  private ReviewVideoAdapter.ReviewMediaViewHolder target;

  public ReviewVideoAdapter$ReviewMediaViewHolder_ViewBinding(
      ReviewVideoAdapter.ReviewMediaViewHolder target, View source) {
    this.target = target;

    target.imvMedia = Utils.findRequiredViewAsType(source, R.id.imvMedia, "field 'imvMedia'", ImageView.class);
    target.imvClose = Utils.findRequiredViewAsType(source, R.id.imvClose, "field 'imvClose'", ImageView.class);
    target.imvPlay = Utils.findRequiredViewAsType(source, R.id.imvPlay, "field 'imvPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReviewVideoAdapter.ReviewMediaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMedia = null;
    target.imvClose = null;
    target.imvPlay = null;
  }
}
