/*
 * Binds the close button of LinkHomeProductDialog and routes its clicks to onClick, then removes
 * both the field and the listener on unbind.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class LinkHomeProductDialog_ViewBinding implements Unbinder {
  private LinkHomeProductDialog target;

  private View closeDialogView;

  public LinkHomeProductDialog_ViewBinding(LinkHomeProductDialog target) {
    // Without an explicit source, the dialog's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LinkHomeProductDialog_ViewBinding(final LinkHomeProductDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closeDialog, "field 'closeDialog' and method 'onClick'");
    target.closeDialog = Utils.castView(view, R.id.closeDialog, "field 'closeDialog'", Button.class);
    closeDialogView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LinkHomeProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialog = null;

    // The listener is removed so the button can no longer call into a target that has been
    // released.
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}
