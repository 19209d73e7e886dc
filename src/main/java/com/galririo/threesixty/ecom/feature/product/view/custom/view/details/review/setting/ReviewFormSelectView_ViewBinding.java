/*
 * Looks up the spinner of the select review field, puts it in the view's field, and sets the field
 * back to null on unbind. The parent binding runs before the lookup and again after the clearing.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewFormSelectView_ViewBinding extends BaseReviewFormView_ViewBinding {
  private ReviewFormSelectView target;

  /**
   * Uses the view itself as the root in which the spinner is searched.
   */
  public ReviewFormSelectView_ViewBinding(ReviewFormSelectView target) {
    this(target, target);
  }

  public ReviewFormSelectView_ViewBinding(final ReviewFormSelectView target, View source) {
    super(target, source);

    this.target = target;

    target.spnOption = Utils.findRequiredViewAsType(source, R.id.spnOption, "field 'spnOption'", Spinner.class);
  }

  @Override
  public void unbind() {
    ReviewFormSelectView target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The spinner is cleared before the parent clears its own fields.
    target.spnOption = null;

    super.unbind();
  }
}
