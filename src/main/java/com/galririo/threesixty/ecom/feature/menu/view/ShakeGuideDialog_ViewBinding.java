/*
 * Connects a ShakeGuideDialog to its layout: the constructor finds imvPhone and forwards clicks on
 * tvOK to onClickOK. unbind later clears the field and the listener, and throws if it is run
 * twice.
 */
package com.galririo.threesixty.ecom.feature.menu.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ShakeGuideDialog_ViewBinding implements Unbinder {
  private ShakeGuideDialog target;

  private View view2131297984;

  public ShakeGuideDialog_ViewBinding(ShakeGuideDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShakeGuideDialog_ViewBinding(final ShakeGuideDialog target, View source) {
    this.target = target;

    View view;
    target.imvPhone = Utils.findRequiredView(source, R.id.imvPhone, "field 'imvPhone'");
    view = Utils.findRequiredView(source, R.id.tvOK, "method 'onClickOK'");
    view2131297984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOK();
      }
    });
  }

  @Override
  public void unbind() {
    ShakeGuideDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the bindings as released, so the null check above throws on a
    // second call.
    this.target = null;

    target.imvPhone = null;

    view2131297984.setOnClickListener(null);
    view2131297984 = null;
  }
}
