/*
 * Binds GalriRioLoginActivity's close image to its imvClose field and routes taps on it to
 * onClickClose; unbind undoes both and may be called only once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;

public class GalriRioLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GalriRioLoginActivity target;

  /**
   * Holds the close view so unbind can detach its listener after the field is cleared.
   */
  private View view2131362271;

  public GalriRioLoginActivity_ViewBinding(GalriRioLoginActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GalriRioLoginActivity_ViewBinding(final GalriRioLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onClickClose'");
    target.imvClose = Utils.castView(view, R.id.imvClose, "field 'imvClose'", ImageView.class);
    view2131362271 = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so a quick
    // double tap runs close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    GalriRioLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvClose = null;

    view2131362271.setOnClickListener(null);
    view2131362271 = null;

    super.unbind();
  }
}
