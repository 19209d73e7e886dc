/*
 * Binds ReviewBoxMediaView's lists, buttons, counters and text fields under a source view, after
 * the base binding has bound viewRoot and tvTitle. It also routes clicks on the take-video and
 * take-photo buttons to onClickTakeVideo and onClickTakePhoto. unbind reverses this: it nulls the
 * fields, removes both click listeners, and finally clears the base fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;

public class ReviewBoxMediaView_ViewBinding extends BaseReviewFormView_ViewBinding {
  private ReviewBoxMediaView target;

  /**
   * The two button views are kept here, apart from the target's fields, so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View view7f090375;

  private View view7f090374;

  public ReviewBoxMediaView_ViewBinding(ReviewBoxMediaView target) {
    this(target, target);
  }

  public ReviewBoxMediaView_ViewBinding(final ReviewBoxMediaView target, View source) {
    super(target, source);

    this.target = target;

    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rvPhoto, "field 'rvPhoto'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imvTakeVideo, "field 'imvTakeVideo' and method 'onClickTakeVideo'");
    target.imvTakeVideo = Utils.castView(view, R.id.imvTakeVideo, "field 'imvTakeVideo'", ImageView.class);
    view7f090375 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTakeVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvTakePhoto, "field 'imvTakePhoto' and method 'onClickTakePhoto'");
    target.imvTakePhoto = Utils.castView(view, R.id.imvTakePhoto, "field 'imvTakePhoto'", ImageView.class);
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTakePhoto();
      }
    });
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tiContent = Utils.findRequiredViewAsType(source, R.id.tiContent, "field 'tiContent'", TextInputLayout.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewBoxMediaView target = this.target;
    // Calling unbind twice throws. The base unbind at the end runs the same check on its own
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
    target.rvVideo = null;
    target.imvTakeVideo = null;
    target.imvTakePhoto = null;
    target.tvPhotoCount = null;
    target.tvCount = null;
    target.tiContent = null;
    target.edtContent = null;

    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;

    super.unbind();
  }
}
