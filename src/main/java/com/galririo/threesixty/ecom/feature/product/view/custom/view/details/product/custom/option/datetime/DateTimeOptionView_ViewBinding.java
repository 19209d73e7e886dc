/*
 * Binds DateTimeOptionView's title, date-time field and price label on top of the shared option
 * binding, and routes taps on the date-time field to onClickShowDateTime. unbind clears the
 * fields, detaches that listener, then runs the base unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.datetime;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView_ViewBinding;

public class DateTimeOptionView_ViewBinding extends BaseCustomOptionView_ViewBinding {
  private DateTimeOptionView target;

  /**
   * Holds the tvDateTime view so unbind can remove the click listener from it.
   */
  private View view2131297891;

  public DateTimeOptionView_ViewBinding(DateTimeOptionView target) {
    this(target, target);
  }

  public DateTimeOptionView_ViewBinding(DateTimeOptionView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    view = Utils.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime' and method 'onClickShowDateTime'");
    target.tvDateTime = Utils.castView(view, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    view2131297891 = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a quick double tap calls
    // onClickShowDateTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickShowDateTime();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    DateTimeOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDateTime = null;
    target.tvPrice = null;

    // The listener captures the constructor's target directly, so it has to be removed here for
    // the view to stop calling into the unbound target.
    view2131297891.setOnClickListener(null);
    view2131297891 = null;

    super.unbind();
  }
}
