/*
 * Wires OptionBuilderView to its layout by filling the two containers, the expandable box and the
 * label, and routes clicks on the label to onClickShowMore. unbind reverses this by nulling the
 * fields and removing the click listener, and it may run only once, because a second call finds
 * target already null and throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

public class OptionBuilderView_ViewBinding implements Unbinder {
  private OptionBuilderView target;

  /**
   * Kept so that unbind can remove the click listener after the target's own tvShowMore field has
   * been set to null.
   */
  private View tvShowMoreView;

  public OptionBuilderView_ViewBinding(OptionBuilderView target) {
    this(target, target);
  }

  public OptionBuilderView_ViewBinding(final OptionBuilderView target, View source) {
    this.target = target;

    View view;
    target.viewOption1 = Utils.findRequiredViewAsType(source, R.id.viewOption1, "field 'viewOption1'", LinearLayout.class);
    target.viewOption2 = Utils.findRequiredViewAsType(source, R.id.viewOption2, "field 'viewOption2'", LinearLayout.class);
    target.boxOption2 = Utils.findRequiredViewAsType(source, R.id.boxOption2, "field 'boxOption2'", ExpandableLayout.class);
    // The message names both the field and the method, so a missing id reports both of its uses.
    view = Utils.findRequiredView(source, R.id.tvShowMore, "field 'tvShowMore' and method 'onClickShowMore'");
    target.tvShowMore = Utils.castView(view, R.id.tvShowMore, "field 'tvShowMore'", TextView.class);
    tvShowMoreView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap toggles the box only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowMore();
      }
    });
  }

  @Override
  public void unbind() {
    OptionBuilderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOption1 = null;
    target.viewOption2 = null;
    target.boxOption2 = null;
    target.tvShowMore = null;

    // Removing the listener drops the anonymous class's hold on the target, which would otherwise
    // stay reachable from the label.
    tvShowMoreView.setOnClickListener(null);
    tvShowMoreView = null;
  }
}
