/*
 * Looks up the edit box of the text review field and puts it in the view's field, then sets it
 * back to null on unbind. The parent binding runs before the lookup and after the clearing.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ReviewFormTextView_ViewBinding extends BaseReviewFormView_ViewBinding {
  private ReviewFormTextView target;

  /**
   * Searches for the edit box inside the view itself.
   */
  public ReviewFormTextView_ViewBinding(ReviewFormTextView target) {
    this(target, target);
  }

  public ReviewFormTextView_ViewBinding(final ReviewFormTextView target, View source) {
    super(target, source);

    this.target = target;

    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    ReviewFormTextView target = this.target;
    // Unbinding twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The edit box is cleared before the parent clears the shared fields.
    target.edtContent = null;

    super.unbind();
  }
}
