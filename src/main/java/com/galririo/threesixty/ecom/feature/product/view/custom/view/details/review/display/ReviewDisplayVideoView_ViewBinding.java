/*
 * Binds the rvMedia RecyclerView of a ReviewDisplayVideoView by id, and on unbind nulls it and
 * drops the target, so a repeat call throws.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewDisplayVideoView_ViewBinding implements Unbinder {
  private ReviewDisplayVideoView target;

  /**
   * Searches the target's own views.
   */
  public ReviewDisplayVideoView_ViewBinding(ReviewDisplayVideoView target) {
    this(target, target);
  }

  public ReviewDisplayVideoView_ViewBinding(ReviewDisplayVideoView target, View source) {
    this.target = target;

    // Required: binding throws if rvMedia is absent or not a RecyclerView.
    target.rvMedia = Utils.findRequiredViewAsType(source, R.id.rvMedia, "field 'rvMedia'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReviewDisplayVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMedia = null;
  }
}
