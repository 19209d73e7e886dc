/*
 * Binds the edit-profile fragment's view pager and two separator views from its root view, and
 * sends clicks on the account-details and shipping-and-billing labels to onAccountClick and
 * onShippingClick. The fragment has no fields for the two labels, so this binding keeps them
 * itself to detach their listeners in unbind. unbind clears the fragment's three fields and throws
 * if it runs a second time.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  private View view2131362097;

  private View view2131362550;

  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpFragment, "field 'mViewPager'", ViewPager.class);
    target.mMapSeparate = Utils.findRequiredView(source, R.id.shipping_separate, "field 'mMapSeparate'");
    target.mListSeparate = Utils.findRequiredView(source, R.id.account_separate, "field 'mListSeparate'");
    // A missing label fails here, with an error text naming the method that needs it.
    view = Utils.findRequiredView(source, R.id.account_details_textview, "method 'onAccountClick'");
    view2131362097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shipping_and_billing_textview, "method 'onShippingClick'");
    view2131362550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShippingClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMapSeparate = null;
    target.mListSeparate = null;

    view2131362097.setOnClickListener(null);
    view2131362097 = null;

    view2131362550.setOnClickListener(null);
    view2131362550 = null;
  }
}
