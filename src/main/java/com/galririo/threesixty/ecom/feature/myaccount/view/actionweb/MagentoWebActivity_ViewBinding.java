/*
 * Binds the toolbar title and the close button on top of the base activity's bindings. Clicks on
 * the close button are debounced and call onCloseClick. unbind clears this class's references and
 * listener, then calls the base unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;

public class MagentoWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MagentoWebActivity target;

  private View imvClose;

  public MagentoWebActivity_ViewBinding(MagentoWebActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MagentoWebActivity_ViewBinding(MagentoWebActivity target, View source) {
    super(target, source);


    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    imvClose = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseClick'");
    imvClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    MagentoWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    imvClose.setOnClickListener(null);
    imvClose = null;

    super.unbind();
  }
}
