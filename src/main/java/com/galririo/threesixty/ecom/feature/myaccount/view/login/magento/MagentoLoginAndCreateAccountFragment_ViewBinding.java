/*
 * Binds the header and pager views of MagentoLoginAndCreateAccountFragment from the inflated
 * layout and clears them again. The constructor looks up each id and fails when a view is missing
 * or of the wrong type, and unbind nulls both fields.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.LoginHeaderView;

public class MagentoLoginAndCreateAccountFragment_ViewBinding implements Unbinder {
  private MagentoLoginAndCreateAccountFragment target;

  public MagentoLoginAndCreateAccountFragment_ViewBinding(
      MagentoLoginAndCreateAccountFragment target, View source) {
    this.target = target;

    target.boxHeader = Utils.findRequiredViewAsType(source, R.id.boxHeader, "field 'boxHeader'", LoginHeaderView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MagentoLoginAndCreateAccountFragment target = this.target;
    // Unbinding works once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxHeader = null;
    target.mPager = null;
  }
}
