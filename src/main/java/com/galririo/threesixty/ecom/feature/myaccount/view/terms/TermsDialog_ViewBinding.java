/*
 * Binds TermsDialog's title, content and processing views by id and wires the close icon to
 * onClickClose. Every lookup is required, so a missing id or a wrong type makes ButterKnife throw.
 * unbind reverses this work, and a second call throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.terms;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class TermsDialog_ViewBinding implements Unbinder {
  private TermsDialog target;

  /**
   * Keeps the close icon, which has no field in the dialog, so unbind can still reach it.
   */
  private View view2131362393;

  public TermsDialog_ViewBinding(final TermsDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    view = Utils.findRequiredView(source, R.id.imvClose, "method 'onClickClose'");
    view2131362393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    TermsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.viewProcessing = null;

    // Removing the listener stops a late click from calling into a dialog whose bindings are gone.
    view2131362393.setOnClickListener(null);
    view2131362393 = null;
  }
}
