/*
 * Binds MagentoLoginActivity's auto-fill label, close image and main layout to its fields and
 * routes close taps to onClickClose; unbind clears all three and the listener, and a second unbind
 * throws.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;

public class MagentoLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MagentoLoginActivity target;

  /**
   * Kept so unbind can remove the close listener.
   */
  private View view2131362271;

  public MagentoLoginActivity_ViewBinding(MagentoLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MagentoLoginActivity_ViewBinding(final MagentoLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks that id,
    // so a layout change shows up at bind time.
    target.tvAutoFill = Utils.findRequiredViewAsType(source, R.id.tvAutoFill, "field 'tvAutoFill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onClickClose'");
    target.imvClose = Utils.castView(view, R.id.imvClose, "field 'imvClose'", ImageView.class);
    view2131362271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // The main layout is bound as a plain View, with no cast to a subtype.
    target.mMainLayout = Utils.findRequiredView(source, R.id.main_content, "field 'mMainLayout'");
  }

  @Override
  public void unbind() {
    MagentoLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind hit the exception above.
    this.target = null;

    target.tvAutoFill = null;
    target.mMainLayout = null;
    target.imvClose = null;

    view2131362271.setOnClickListener(null);
    view2131362271 = null;

    super.unbind();
  }
}
