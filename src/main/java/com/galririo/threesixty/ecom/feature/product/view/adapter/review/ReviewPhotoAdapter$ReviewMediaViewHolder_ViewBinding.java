/*
 * Wires the media holder of ReviewPhotoAdapter to its layout. The constructor resolves the media,
 * close and play image views by id in the source view and stores them on the holder, which its own
 * constructor then configures. unbind nulls the three references and its target, so a second
 * unbind throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewPhotoAdapter$ReviewMediaViewHolder_ViewBinding implements Unbinder {
  private ReviewPhotoAdapter.ReviewMediaViewHolder target;

  public ReviewPhotoAdapter$ReviewMediaViewHolder_ViewBinding(
      ReviewPhotoAdapter.ReviewMediaViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if adapter_media_item_view lacks the id or
    // holds a non-ImageView under it.
    target.imvMedia = Utils.findRequiredViewAsType(source, R.id.imvMedia, "field 'imvMedia'", ImageView.class);
    target.imvClose = Utils.findRequiredViewAsType(source, R.id.imvClose, "field 'imvClose'", ImageView.class);
    target.imvPlay = Utils.findRequiredViewAsType(source, R.id.imvPlay, "field 'imvPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReviewPhotoAdapter.ReviewMediaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMedia = null;
    target.imvClose = null;
    target.imvPlay = null;
  }
}
