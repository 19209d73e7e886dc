/*
 * ButterKnife binding for CreateVideoReviewFragment. The preview view is found, checked to be an
 * ImageView and stored, and a click on it calls onClickPick. unbind clears the field and removes
 * the listener so the view stops referring to the fragment.
 */
package com.galririo.threesixty.ecom.feature.product.view.review.create;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CreateVideoReviewFragment_ViewBinding implements Unbinder {
  private CreateVideoReviewFragment target;

  private View viewimvPreview;

  public CreateVideoReviewFragment_ViewBinding(final CreateVideoReviewFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, so a missing view reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.imvPreview, "field 'imvPreview' and method 'onClickPick'");
    target.imvPreview = Utils.castView(view, R.id.imvPreview, "field 'imvPreview'", ImageView.class);
    // Held here so unbind can still reach the view to detach its listener.
    viewimvPreview = view;
    // Debouncing listener: a quick repeat tap is dropped, so one tap launches one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateVideoReviewFragment target = this.target;
    // Only one unbind is allowed. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPreview = null;

    // Listener is detached before the reference is dropped. Otherwise it would be unreachable.
    viewimvPreview.setOnClickListener(null);
    viewimvPreview = null;
  }
}
