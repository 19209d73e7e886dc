/*
 * Binds a BaseReviewFormView's viewRoot and tvTitle fields by looking up their ids under a source
 * view, and sets both back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BaseReviewFormView_ViewBinding implements Unbinder {
  private BaseReviewFormView target;

  public BaseReviewFormView_ViewBinding(BaseReviewFormView target) {
    this(target, target);
  }

  public BaseReviewFormView_ViewBinding(BaseReviewFormView target, View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseReviewFormView target = this.target;
    // A second unbind throws here because the first call nulled target. Subclass bindings call
    // this last, after clearing their own fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvTitle = null;
  }
}
