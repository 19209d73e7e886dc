/*
 * Wires the close image of the web login activity to its onCloseClick handler. The image is kept
 * in a field so that unbind can later take the listener off it and drop it.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;

public class WebLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebLoginActivity target;

  private View imvClose;

  public WebLoginActivity_ViewBinding(WebLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebLoginActivity_ViewBinding(WebLoginActivity target, View source) {
    super(target, source);


    this.target = target;

    imvClose = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseClick'");
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a burst of taps
    // calls onCloseClick once.
    imvClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The listener calls back into the activity, so it is removed before the image reference is
    // dropped.
    imvClose.setOnClickListener(null);
    imvClose = null;

    super.unbind();
  }
}
