/*
 * Binds the header view and the pager of BCMLoginAndCreateAccountFragment by id, and fails if
 * either one is missing or has another type. unbind clears both fields and can run only once; a
 * later call throws IllegalStateException because target is already null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.LoginHeaderView;

public class BCMLoginAndCreateAccountFragment_ViewBinding implements Unbinder {
  private BCMLoginAndCreateAccountFragment target;

  public BCMLoginAndCreateAccountFragment_ViewBinding(BCMLoginAndCreateAccountFragment target,
      View source) {
    this.target = target;

    target.boxHeader = Utils.findRequiredViewAsType(source, R.id.boxHeader, "field 'boxHeader'", LoginHeaderView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BCMLoginAndCreateAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check above catch any repeated call.
    this.target = null;

    target.boxHeader = null;
    target.mPager = null;
  }
}
