/*
 * Binds the share dialog's product list and share button from its root view, and sends clicks on
 * the share button and the close icon to onClickShare and onClickClose. Both clicked views are
 * kept in fields so that unbind, after clearing the dialog's two view fields, can remove their
 * listeners. A second unbind throws.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoSelectProductToShareDialog_ViewBinding implements Unbinder {
  private MagentoSelectProductToShareDialog target;

  private View view2131362807;

  private View view2131362202;

  public MagentoSelectProductToShareDialog_ViewBinding(final MagentoSelectProductToShareDialog target, View source) {
    this.target = target;

    View view;
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onClickShare'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
    view2131362807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    // The close icon has no field on the dialog, so only its click handler is bound, and the error
    // text names just the method.
    view = Utils.findRequiredView(source, R.id.imvClose, "method 'onClickClose'");
    view2131362202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    MagentoSelectProductToShareDialog target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProducts = null;
    target.btnShare = null;

    view2131362807.setOnClickListener(null);
    view2131362807 = null;

    view2131362202.setOnClickListener(null);
    view2131362202 = null;
  }
}
