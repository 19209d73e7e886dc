/*
 * Binds MyAccountActivity's share image and auto-fill label to its fields and sends share taps to
 * onClickShare; unbind clears them and the listener and refuses to run twice.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;

public class MyAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyAccountActivity target;

  /**
   * Keeps the share view so unbind can take its listener off.
   */
  private View view2131362300;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imvShare, "field 'imvShare' and method 'onClickShare'");
    target.imvShare = Utils.castView(view, R.id.imvShare, "field 'imvShare'", ImageView.class);
    view2131362300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    // Required: a layout without this id fails binding, and enableAutoFill relies on the field
    // being set.
    target.tvAutoFill = Utils.findRequiredViewAsType(source, R.id.tvAutoFill, "field 'tvAutoFill'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvShare = null;
    target.tvAutoFill = null;

    // Removing the listener drops the view's reference to the activity through the click callback.
    view2131362300.setOnClickListener(null);
    view2131362300 = null;

    super.unbind();
  }
}
