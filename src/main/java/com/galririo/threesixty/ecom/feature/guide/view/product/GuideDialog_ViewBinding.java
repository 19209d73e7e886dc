/*
 * Connects GuideDialog to its layout: it sets the message text field and sends clicks on the
 * container to onClickNext; unbind undoes both, once.
 */
package com.galririo.threesixty.ecom.feature.guide.view.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class GuideDialog_ViewBinding implements Unbinder {
  private GuideDialog target;

  private View viewGuideContainerView;

  public GuideDialog_ViewBinding(final GuideDialog target, View source) {
    this.target = target;

    View view;
    target.tvGuideMessage = Utils.findRequiredViewAsType(source, R.id.tvGuideMessage, "field 'tvGuideMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewGuideContainer, "method 'onClickNext'");
    viewGuideContainerView = view;
    // ButterKnife's debouncing listener ignores clicks that come before its next frame, so a quick
    // double tap moves the tour one step rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    GuideDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuideMessage = null;

    viewGuideContainerView.setOnClickListener(null);
    viewGuideContainerView = null;
  }
}
