/*
 * Connects CustomAdditionalDateView's annotated fields to the views in its layout and wires two
 * click handlers: the clear icon calls onClearDate and the box calls onBoxDate. The binding keeps
 * the target and both clicked views, so unbind can null the fields and remove the listeners.
 * unbind may run once only.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.date;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CustomAdditionalDateView_ViewBinding implements Unbinder {
  private CustomAdditionalDateView target;

  private View view2131296492;

  private View view2131297180;

  /**
   * Uses the view itself as the root that is searched for child views.
   */
  public CustomAdditionalDateView_ViewBinding(CustomAdditionalDateView target) {
    this(target, target);
  }

  public CustomAdditionalDateView_ViewBinding(final CustomAdditionalDateView target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, makes construction fail with a message that names
    // the field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClearDate'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    view2131297180 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run, so a fast double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearDate();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.boxLayout, "method 'onBoxDate'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoxDate();
      }
    });
  }

  @Override
  public void unbind() {
    CustomAdditionalDateView target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.viewBottom = null;
    target.ivClear = null;
    target.tvTitle = null;

    // Clearing the listeners drops the anonymous handlers that hold a reference to the target
    // view.
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
