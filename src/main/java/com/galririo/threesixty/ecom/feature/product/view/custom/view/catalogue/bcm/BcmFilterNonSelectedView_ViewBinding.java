/*
 * ButterKnife binding for BcmFilterNonSelectedView. It finds the title, toggle arrow and content
 * box inside the view and sends clicks on the title bar to onClickBoxTitle. unbind clears them
 * once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BcmFilterNonSelectedView_ViewBinding implements Unbinder {
  private BcmFilterNonSelectedView target;

  /**
   * The title-bar view, which has no field; it is kept so that unbind can detach its listener.
   */
  private View view2131296598;

  @UiThread
  public BcmFilterNonSelectedView_ViewBinding(BcmFilterNonSelectedView target) {
    // The view is used as its own source, so only its own children are searched.
    this(target, target);
  }

  @UiThread
  public BcmFilterNonSelectedView_ViewBinding(final BcmFilterNonSelectedView target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imvToggle = Utils.findRequiredView(source, R.id.imvToggle, "field 'imvToggle'");
    target.boxContent = Utils.findRequiredViewAsType(source, R.id.boxContent, "field 'boxContent'", LinearLayout.class);
    // Throws IllegalStateException if the layout lacks R.id.boxTitle.
    view = Utils.findRequiredView(source, R.id.boxTitle, "method 'onClickBoxTitle'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBoxTitle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BcmFilterNonSelectedView target = this.target;
    // Guards against a second unbind; target is nulled before the fields so the state check stays
    // correct.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imvToggle = null;
    target.boxContent = null;

    // Detaching the listener drops the anonymous class's reference to the target.
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
