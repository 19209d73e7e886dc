/*
 * Wires GalririoLoginSocialView's three buttons. Each lookup fills the view field and attaches a
 * debounced listener that calls the matching click method. The numbered fields keep each button so
 * unbind can detach its listener. Unbind clears the target first, then nulls the view fields, then
 * removes the listeners.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class GalririoLoginSocialView_ViewBinding implements Unbinder {
  private GalririoLoginSocialView target;

  /**
   * Kept from the btnFacebook lookup so unbind can remove that button's listener.
   */
  private View view2131362400;

  private View view2131362298;

  private View view2131362255;

  public GalririoLoginSocialView_ViewBinding(GalririoLoginSocialView target) {
    this(target, target);
  }

  public GalririoLoginSocialView_ViewBinding(final GalririoLoginSocialView target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing btnFacebook view is
    // reported against either use.
    view = Utils.findRequiredView(source, R.id.btnFacebook, "field 'btnFacebook' and method 'onClickFacebook'");
    target.btnFacebook = view;
    view2131362400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTwitter, "field 'btnTwitter' and method 'onClickTwitter'");
    target.btnTwitter = view;
    view2131362298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayPal, "field 'btnPayPal' and method 'onClickPayPal'");
    target.btnPayPal = view;
    view2131362255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPayPal();
      }
    });
  }

  @Override
  public void unbind() {
    GalririoLoginSocialView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFacebook = null;
    target.btnTwitter = null;
    target.btnPayPal = null;

    // Removing the listener drops the anonymous class's reference to target, and the saved view
    // reference is then dropped too.
    view2131362400.setOnClickListener(null);
    view2131362400 = null;

    view2131362298.setOnClickListener(null);
    view2131362298 = null;

    view2131362255.setOnClickListener(null);
    view2131362255 = null;
  }
}
